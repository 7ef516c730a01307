package unnamed;

import android.content.Intent;
import android.os.Build;

import com.obvivan.ObviVanApp;
import com.obvivan.media.BookMediaService;

/** PlatformCompat's refreshTtsService under the name MediaLauncher calls (J). */
public final class z43 {
    private z43() {
    }

    /** Sends TTS_REFRESH to BookMediaService, through startForegroundService from API 26; a failed start is dropped. */
    public static void J(ObviVanApp app) {
        Intent intent = new Intent(app.getApplicationContext(), BookMediaService.class).setAction("com.obvivan.TTS_REFRESH");
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                app.getApplicationContext().startForegroundService(intent);
            } else {
                app.getApplicationContext().startService(intent);
            }
        } catch (Throwable ignored) {
        }
    }
}
