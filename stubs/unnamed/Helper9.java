// Stand-in: androidx.credentials' helper that hands the hidden activity the receiver of its result
// and the kind of request, under the app's renamed name.
package unnamed;

import android.content.Intent;
import android.os.ResultReceiver;

public final class Helper9 {
    private Helper9() {
    }

    public static void attachReceiver(ResultReceiver receiver, Intent intent, String type) {
        intent.putExtra("TYPE", type);
        intent.putExtra("RESULT_RECEIVER", receiver);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
