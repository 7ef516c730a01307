// Stand-in for the support library's NotificationCompat.Builder (renamed), handed on to the
// platform's Notification.Builder: e/f are title and text, g the content intent, r the
// notification whose fields the caller sets directly; build (b) returns the platform notification.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import java.util.ArrayList;

/**
 * Builds a platform notification from the title, text, intent, icon, actions and style set here
 * and from fields copied out of r.
 */
public final class tl4 {
    private final Context context;
    private final String channel;
    private final ArrayList<pl4> actions = new ArrayList<>();
    private Bitmap largeIcon;
    private ul4 style;
    public final Notification r = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public boolean j = true;
    public boolean o;

    public tl4(Context context, String channel) {
        this.context = context;
        this.channel = channel;
        r.when = System.currentTimeMillis();
    }

    // Texts are cut to 5120 characters.
    public static CharSequence c(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void e(Bitmap icon) {
        largeIcon = icon;
    }

    public void d(int flag, boolean on) {
        r.flags = on ? r.flags | flag : r.flags & ~flag;
    }

    public void f(ul4 style) {
        this.style = style;
    }

    public void a(pl4 action) {
        actions.add(action);
    }

    /**
     * Only r's icon, delete intent, time and flags reach the platform builder, so other fields set
     * on r, such as sound or vibrate, are dropped in this stub, unlike the support library's
     * builder, which carries them over.
     */
    public Notification b() {
        Notification.Builder builder = new Notification.Builder(context, channel)
                .setSmallIcon(r.icon)
                .setContentTitle(e)
                .setContentText(f)
                .setContentIntent(g)
                .setDeleteIntent(r.deleteIntent)
                .setShowWhen(j)
                .setWhen(r.when)
                .setLocalOnly(o)
                .setOngoing((r.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        if (largeIcon != null) builder.setLargeIcon(largeIcon);
        for (pl4 action : actions) {
            builder.addAction(new Notification.Action.Builder(Icon.createWithResource(context, action.icon), action.title, action.intent).build());
        }
        if (style != null) {
            Notification.MediaStyle media = new Notification.MediaStyle();
            if (style.b != null) media.setShowActionsInCompactView(style.b);
            if (style.c != null) media.setMediaSession(style.c);
            builder.setStyle(media);
        }
        Notification built = builder.build();
        built.flags |= r.flags;
        return built;
    }
}
