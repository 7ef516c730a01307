// Stand-in: Play services' BeginSignInResult under the app's renamed name: the pending intent of
// the sign-in UI.
package unnamed;

import android.app.PendingIntent;

public final class Result9 {
    public final PendingIntent pendingIntent;

    public Result9(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }
}
