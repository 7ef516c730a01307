// Stand-in: the exception a string resolver throws for a key it can't resolve.
package unnamed;

public class ResolverException extends Exception {
    public ResolverException() {
    }

    public ResolverException(String message, Throwable cause) {
        super(message, cause);
    }
}
