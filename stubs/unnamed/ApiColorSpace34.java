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
}
