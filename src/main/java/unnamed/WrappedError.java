/*
 * ExceptionWrapper subclass built from either a config source or a message.
 */
package unnamed;

public final class WrappedError extends ExceptionWrapper {
    public WrappedError(ConfigSource2 configSource) {
        super(configSource);
    }

    public WrappedError(String message, byte kind) {
        super(message);
    }
}
