/*
 * Writes an optional Boolean into the Bundle given to zza, choosing by mode: mode 0 stores it as
 * the boolean entry hw_accel, and any other mode stores it as an int.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleFlagWriter implements cta {
   public final byte mode;
   public final Boolean enabled;

   public BundleFlagWriter(Boolean enabled, byte mode) {
      this.mode = mode;
      this.enabled = enabled;
   }

   @Override
   public final void zza(Object o) {
      byte mode = this.mode;
      Boolean enabled = this.enabled;
      switch (mode) {
         case 0: {
            BaseBundle bundle = (Bundle) o;
            // In mode 0 a null flag leaves the bundle untouched.
            if (enabled != null) {
               bundle.putBoolean("hw_accel", enabled);
            }

            return;
         }
         default: {
            BaseBundle bundle = (Bundle) o;
            // The int form always writes a value: null maps to -1, true to 1 and false to 0.
            if (enabled == null) {
               bundle.putInt("", -1);
            } else if (enabled) {
               bundle.putInt("", 1);
            } else {
               bundle.putInt("", 0);
            }

            return;
         }
      }
   }
}
