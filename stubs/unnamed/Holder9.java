// Stand-in: a Credential Manager request as the app's sign-in launch reads it (its context and the
// receiver the hidden activity answers).
package unnamed;

import android.content.Context;
import android.os.ResultReceiver;

public final class Holder9 {
    public final Context context;
    public final ResultReceiver resultReceiver;

    public Holder9(Context context, ResultReceiver resultReceiver) {
        this.context = context;
        this.resultReceiver = resultReceiver;
    }
}
