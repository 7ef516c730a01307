package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import com.obvivan.ObviVanApp;

/** Refreshes the home-screen TTS widget after the read-aloud state changed. */
public final class TtsWidgetUpdater implements TagKey {
    private TtsWidgetUpdater() {
    }

    /** The receiver of the TTS widget. */
    public static String g() {
        return "com.obvivan.widget.TtsWidgetReceiver";
    }

    /** Asks the widgets of the receiver to update; nothing happens while none is placed. */
    public static void l(ObviVanApp app, String receiver) {
        ComponentName component = new ComponentName(app, receiver);
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        int[] ids = manager == null ? new int[0] : manager.getAppWidgetIds(component);
        if (ids.length > 0) {
            app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(component)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        }
    }
}
