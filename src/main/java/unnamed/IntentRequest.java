/*
 * Pairs an Intent with an IntentCallback in final fields and exposes both as an IntentSource.
 */
package unnamed;

import android.content.Intent;

public final class IntentRequest implements IntentSource {
    public final Intent intent;
    public final IntentCallback callback;

    public IntentRequest(Intent intent, IntentCallback callback) {
        this.intent = intent;
        this.callback = callback;
    }
}
