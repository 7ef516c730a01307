/*
 * Checked exception that carries only a message string to whoever catches it.
 */
package unnamed;

public final class LoadException extends Exception {
    public LoadException(String errorMessage) {
        super(errorMessage);
    }
}
