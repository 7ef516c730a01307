// Stand-in for an outside library's exception base (renamed ExceptionWrapper, with its ConfigSource2
// detail): carries a message or the detail's description.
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
}

class ConfigSource2 {
}
