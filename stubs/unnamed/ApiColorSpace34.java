// Stand-in: Compose UI's API-34 outline class: a colour space by its platform name (the named
// spaces API 34 added among them) and a pending intent sent with background activity starts allowed.
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.ColorSpace;

public final class ApiColorSpace34 {
    private ApiColorSpace34() {
    }

    /** The platform's named colour space whose name is the spec's; null when there is none. */
    public static ColorSpace toPlatformColorSpace(ColorSpaceSpec spec) {
        for (ColorSpace.Named named : ColorSpace.Named.values()) {
            ColorSpace space = ColorSpace.get(named);
            if (space.getName().equals(spec.name)) {
                return space;
            }
        }
        return null;
    }

    public static void sendAllowingBackgroundStart(PendingIntent intent) throws PendingIntent.CanceledException {
        ActivityOptions options = ActivityOptions.makeBasic();
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        intent.send(options.toBundle());
    }

    /** The cursor anchor's visible line bounds (API 34): each line of the layout that meets the visible rect. */
    public static android.view.inputmethod.CursorAnchorInfo.Builder addVisibleLineBounds(
            android.view.inputmethod.CursorAnchorInfo.Builder builder, LayoutSnapshot snapshot, FloatRect visible) {
        android.text.Layout layout = snapshot.layout;
        for (int line = 0; line < layout.getLineCount(); line++) {
            float left = layout.getLineLeft(line);
            float top = layout.getLineTop(line);
            float right = layout.getLineRight(line);
            float bottom = layout.getLineBottom(line);
            if (visible.left < right && left < visible.right && visible.top < bottom && top < visible.bottom) {
                builder.addVisibleLineBounds(left, top, right, bottom);
            }
        }
        return builder;
    }
}
