package unnamed;

import android.app.PendingIntent;
import android.content.Intent;
import android.widget.RemoteViews;

/** Stand-in: Compose foundation's padding modifiers and BoxWithConstraints under one of the app's renamed names (see PaddingModifier),
 * and i, Glance's modifier application of the RemoteViews translator: no generated Glance layouts exist
 * here, so sizes, paddings and backgrounds have no views to go to; a tap's action becomes the click intent
 * of the inserted view. */
public final class d72 {
    private d72() {
    }

    public static Modifier J(Modifier m, float all) {
        return PaddingModifier.padding(m, all);
    }

    public static Modifier K(Modifier m, float horizontal, float vertical) {
        return PaddingModifier.padding(m, horizontal, vertical);
    }

    public static Modifier L(Modifier m, float horizontal, float vertical, int defaults) {
        return PaddingModifier.padding(m, horizontal, vertical, defaults);
    }

    public static Modifier M(Modifier m, float start, float top, float end, float bottom) {
        return PaddingModifier.padding(m, start, top, end, bottom);
    }

    public static Modifier N(Modifier m, float start, float top, float end, float bottom, int defaults) {
        return PaddingModifier.padding(m, start, top, end, bottom, defaults);
    }

    public static void c(Modifier modifier, Object contentAlignment, Object content, Composer composer, int changed, int defaults) {
        PaddingModifier.ConstrainedBox(modifier, contentAlignment, content, composer, changed, defaults);
    }

    public static void i(kh7 context, RemoteViews views, WidgetModifier modifier, k43 view) {
        WidgetAction action = modifier.getAction();
        Intent intent = action instanceof StartActivityAction ? ((StartActivityAction) action).intent
                : action instanceof ServiceIntentAction ? ((ServiceIntentAction) action).intent : null;
        if (intent == null) {
            return;
        }
        int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        views.setOnClickPendingIntent(view.a, action instanceof StartActivityAction
                ? PendingIntent.getActivity(context.a, view.a, intent, flags) : PendingIntent.getService(context.a, view.a, intent, flags));
    }
}
