/*
 * Single-method callback that is invoked with a ModifierSupport value.
 */
package unnamed;

public interface Callback {

	void invoke(ModifierSupport value);
}
