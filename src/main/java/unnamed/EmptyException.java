/*
 * Checked exception that carries no message or cause of its own.
 */
package unnamed;

public final class EmptyException extends Exception {
    public EmptyException() {
    }
}
