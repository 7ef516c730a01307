/*
 * Exception wrapper around a config source that adds nothing beyond the superclass constructor.
 */
package unnamed;

public final class WrapperTask extends ExceptionWrapper {
    public WrapperTask(ConfigSource2 delegate) {
        super(delegate);
    }
}
