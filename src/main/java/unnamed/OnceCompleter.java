/*
 * tryComplete passes f.k the value, using tjc.H in place of null, and calls tjc.d only when f.k
 * returns true.
 */
package unnamed;

public final class OnceCompleter extends tjc {
    public final boolean tryComplete(Object value) {
        if (f.k(this, null, value == null ? tjc.H : value)) {
            tjc.d(this);
            return true;
        } else {
            return false;
        }
    }
}
