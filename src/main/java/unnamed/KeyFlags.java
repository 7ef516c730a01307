/*
 * Value object that pairs a string key with two flags and compares instances by all three fields.
 */
package unnamed;

import android.text.TextUtils;

public final class KeyFlags {

   public final boolean enabled;
   public final boolean visible;
   public final String key;

   public KeyFlags(String key, boolean enabled, boolean visible) {
      this.key = key;
      this.enabled = enabled;
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         boolean result = false;
         // An exact class match is required, and TextUtils.equals also treats two null keys as
         // equal.
         if (obj != null && obj.getClass() == KeyFlags.class) {
            KeyFlags other = (KeyFlags)obj;
            if (TextUtils.equals(this.key, other.key)) {
               if (this.enabled == other.enabled) {
                  if (this.visible == other.visible) {
                     result = true;
                  }
               }
            }
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // Uses 1231 for true and 1237 for false, the values Boolean.hashCode returns; with key hash
      // h, enabled true and visible false, the result is ((h + 31) * 31 + 1231) * 31 + 1237.
      return ((this.key.hashCode() + 31) * 31 + (this.enabled ? 1231 : 1237)) * 31 + (this.visible ? 1231 : 1237);
   }
}
