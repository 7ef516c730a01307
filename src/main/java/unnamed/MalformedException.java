/*
 * Checked exception that carries either a message or a wrapped cause, and adds no state of its
 * own.
 */
package unnamed;

public final class MalformedException extends Exception {
    public MalformedException(String message) {
        super(message);
    }

    public MalformedException(Throwable throwable) {
        super(throwable);
    }
}
