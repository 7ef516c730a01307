/*
 * Immutable pairing of a Class with the BindingHandler given for it.
 */
package unnamed;

public final class ClassBinding
{
	public final Class type;
	public final BindingHandler handler;

	public ClassBinding(final Class type, final BindingHandler handler)
	{
		this.handler = handler;
		this.type = type;
	}
}
