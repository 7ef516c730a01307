/*
 * Holds an Intent so it can be passed as an IntentSource.
 */
package unnamed;

import android.content.Intent;

public final class IntentWrapper implements IntentSource {
   public final Intent intent;

   public IntentWrapper(Intent intent) {
      this.intent = intent;
   }
}
