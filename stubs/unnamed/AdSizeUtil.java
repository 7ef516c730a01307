// Stand-in: the ads SDK's builder of the size parcel of a request (its first size leads).
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public final class AdSizeUtil {
    private AdSizeUtil() {
    }

    public static AdSizeParcel combine(Context context, List<AdSizeParcel> sizes) {
        return new AdSizeParcel(new ArrayList<>(sizes));
    }
}
