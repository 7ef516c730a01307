/*
 * Unchecked exception that carries only a message and no cause.
 */
package unnamed;

public final class LibraryException extends RuntimeException {
    public LibraryException(String str) {
        super(str);
    }
}
