// Stand-in for androidx concurrent-futures' CallbackToFutureAdapter.SafeFuture (renamed): holds its
// completer weakly, so the completer can be collected.
package unnamed;

import java.lang.ref.WeakReference;

public class FutureHandle {
    public final WeakReference completerRef;

    public FutureHandle(FutureCompleter completer) {
        this.completerRef = new WeakReference(completer);
    }
}
