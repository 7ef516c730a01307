// Stand-in: Compose UI's font-weight adjustment lookup (the user's bold-text setting, API 31+).
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class DisplayScale {
    private DisplayScale() {
    }

    /** The configuration's font weight adjustment; 0 without a context, below API 31, or when undefined. */
    public static int fontWeightAdjustment(Context context) {
        if (context == null || Build.VERSION.SDK_INT < 31) {
            return 0;
        }
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        return adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
    }
}
