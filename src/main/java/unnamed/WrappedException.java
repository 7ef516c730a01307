/*
 * ChainedException subclass carrying a message and its causing throwable.
 */
package unnamed;

public final class WrappedException extends ChainedException {
    public WrappedException(String str, Throwable th) {
        super(str, th);
    }
}
