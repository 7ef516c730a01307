// Stand-in for an outside library's exception base (renamed ExceptionWrapper, with its ConfigSource2
// detail): carries a message or the detail's description. The ads SDK's signal task also names its message
// builder so (SignalBuilder, in BaseTask2.java): `message` is the message being built, `prepare` readies it for a write.
package unnamed;

public class ExceptionWrapper extends RuntimeException {
    public ExceptionWrapper(ConfigSource2 source) {
        super(String.valueOf(source));
    }

    public ExceptionWrapper(WrappedTarget target) {
        super(String.valueOf(target));
    }

    public ExceptionWrapper(String message) {
        super(message);
    }

    /** The message a builder builds. */
    public Object message;

    /** Readies the message for a write; the message here is always writable. */
    public void prepare() {
    }
}

class ConfigSource2 {
}
