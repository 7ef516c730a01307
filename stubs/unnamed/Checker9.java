// Stand-in: androidx.credentials' cancellation check under the app's renamed name.
package unnamed;

import android.os.CancellationSignal;

public final class Checker9 {
    private Checker9() {
    }

    /** Whether the request was cancelled (a missing signal never is). */
    public static boolean isCancelled(CancellationSignal signal) {
        return signal != null && signal.isCanceled();
    }
}
