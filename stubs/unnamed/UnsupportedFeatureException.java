// Stand-in: kotlin's NotImplementedError (TODO()), thrown for an operation that is not implemented.
package unnamed;

public class UnsupportedFeatureException extends Error {
    public UnsupportedFeatureException(String message) {
        super(message);
    }
}
