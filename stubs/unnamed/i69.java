package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Stand-in: Compose UI's window size in dp (a packed DpSize, width high) under one of the app's renamed names; read from the context's configuration. */
public final class i69 {
    private i69() {
    }

    public static long T(Composer composer) {
        Configuration configuration = ((Context) composer.consume(vc.b)).getResources().getConfiguration();
        return (long) Float.floatToRawIntBits(configuration.screenWidthDp) << 32
                | (Float.floatToRawIntBits(configuration.screenHeightDp) & 0xffffffffL);
    }

    /** The font scale of the context's configuration (b). */
    public static final class FontScale {
        public final float b;

        public FontScale(float b) {
            this.b = b;
        }
    }

    public static FontScale V(Composer composer) {
        return new FontScale(((Context) composer.consume(vc.b)).getResources().getConfiguration().fontScale);
    }
}
