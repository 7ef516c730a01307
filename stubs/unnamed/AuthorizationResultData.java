// Stand-in: Google Identity Services' AuthorizationResult under the app's renamed name: the access
// token, or the pending intent of a consent screen still to be shown.
package unnamed;

import android.app.PendingIntent;

public final class AuthorizationResultData {
    public final String accessToken;
    public final PendingIntent pendingIntent;

    public AuthorizationResultData(String accessToken, PendingIntent pendingIntent) {
        this.accessToken = accessToken;
        this.pendingIntent = pendingIntent;
    }
}
