// Stand-in: Compose UI's API-36 outline class: a colour space by its platform name.
package unnamed;

import android.graphics.ColorSpace;

public final class ApiColorSpace36 {
    private ApiColorSpace36() {
    }

    public static ColorSpace toPlatformColorSpace(ColorSpaceSpec spec) {
        return ApiColorSpace34.toPlatformColorSpace(spec);
    }
}
