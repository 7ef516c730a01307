/*
 * Reads the music stream volume as a fraction of its maximum from AudioManager, optionally through
 * a process-wide cache kept in static volatile fields and guarded by a lock. It also keeps a
 * per-instance volume with a default.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeMonitor {

   /**
    * -1 marks that no value has been cached yet.
    */
   public static volatile float cachedVolumeFraction = -1.0F;
   public static final Object cacheLock = new Object();
   public static volatile long lastCacheTimeMillis;
   public boolean hasVolume;
   public float volume;

   // Returns the music stream volume as a fraction of its maximum; cached for a configured time when enabled.
   public static float diff(Context context) {
      Flag flag = ConfigKeys.VOLUME_CACHE_ENABLED;
      FlagSettings settings = FlagSettings.instance;
      boolean cacheEnabled = (Boolean)settings.flags.get(flag);
      float fallback = 0.0F;
      if (cacheEnabled) {
         Clocks.clock.getClass();
         long now = System.currentTimeMillis();
         Flag ttlFlag = ConfigKeys.VOLUME_CACHE_MILLIS;
         long cacheMillis = ((Integer)settings.flags.get(ttlFlag)).intValue();
         // Fast path without the lock: a cached value younger than the configured milliseconds is
         // returned directly. The check is repeated inside the lock so that, once the value
         // expires, only one thread at a time queries AudioManager.
         if (cachedVolumeFraction != -1.0F && now - lastCacheTimeMillis < cacheMillis) {
            return cachedVolumeFraction;
         }

         float cached;
         synchronized (cacheLock) {
            long lockedNow = System.currentTimeMillis();
            if (cachedVolumeFraction == -1.0F || lockedNow - lastCacheTimeMillis >= cacheMillis) {
               AudioManager audioManager = (AudioManager)context.getSystemService("audio");
               if (audioManager == null) {
                  // A missing AudioManager is cached as 0 as well, so it is not asked again until
                  // the time runs out.
                  cachedVolumeFraction = 0.0F;
                  lastCacheTimeMillis = lockedNow;
                  return 0.0F;
               }

               int maxVolume = audioManager.getStreamMaxVolume(3);
               int streamVolume = audioManager.getStreamVolume(3);
               // Example: a maximum of 15 and a current volume of 6 give 0.4; a maximum of 0 gives
               // 0 instead of dividing.
               cachedVolumeFraction = maxVolume != 0 ? (float)streamVolume / maxVolume : fallback;
               lastCacheTimeMillis = lockedNow;
               return cachedVolumeFraction;
            }

            cached = cachedVolumeFraction;
         }

         return cached;
      } else {
         // With the cache off, every call queries AudioManager and the static fields are left
         // untouched.
         AudioManager audioManager = (AudioManager)context.getSystemService("audio");
         if (audioManager == null) {
            return 0.0F;
         } else {
            int maxVolume = audioManager.getStreamMaxVolume(3);
            int streamVolume = audioManager.getStreamVolume(3);
            if (maxVolume == 0) {
               return 0.0F;
            }

            return (float)streamVolume / maxVolume;
         }
      }
   }

   public final float getVolume() {
      synchronized (this) {
         float current = this.volume;
         // Any negative stored volume makes the method return 1.0; hasVolume is not consulted.
         if (current >= 0.0F) {
            return current;
         }

         return 1.0F;
      }
   }
}
