/*
 * Value source whose current integer comes from the subclass-supplied core delegate on each read.
 */
package unnamed;

public abstract class ForwardingValue extends ForwardedSource {
    @Override
    public final Integer value() {
        return core().currentValue();
    }

    public abstract ForwardedSource base();

    public abstract IntDelegate core();
}
