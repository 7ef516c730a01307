// Stand-in: a settable listenable future under its renamed name (androidx's AbstractResolvableFuture), as
// OnceCompleter extends it, over Guava's AbstractFuture: its helper f sets the value once (k: from no
// value to the given one, H standing for null); d, the completion, is done by Guava's set itself.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class tjc extends AbstractFuture {
    public static final Object H = new Object();
    public static final Helper f = new Helper();

    public static void d(tjc future) {
    }

    public static final class Helper {
        public boolean k(tjc future, Object expect, Object update) {
            return expect == null && future.set(update == H ? null : update);
        }
    }
}
