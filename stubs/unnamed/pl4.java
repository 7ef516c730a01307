// Stand-in for the support library's NotificationCompat.Action (renamed): icon, title and intent.
package unnamed;

import android.app.PendingIntent;

public final class pl4 {
    public final int icon;
    public final PendingIntent intent;
    public final CharSequence title;

    public pl4(int icon, PendingIntent intent, CharSequence title) {
        this.icon = icon;
        this.intent = intent;
        this.title = title;
    }
}
