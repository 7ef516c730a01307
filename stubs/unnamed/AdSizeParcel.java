// Stand-in: the ads SDK's AdSizeParcel (an ad's width and height in dp; a multi-size request keeps
// each size).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AdSizeParcel {
    public final int width;
    public final int height;
    public final List<AdSizeParcel> sizes;

    public AdSizeParcel(int width, int height) {
        this.width = width;
        this.height = height;
        this.sizes = Collections.singletonList(this);
    }

    AdSizeParcel(List<AdSizeParcel> sizes) {
        this.width = sizes.get(0).width;
        this.height = sizes.get(0).height;
        this.sizes = sizes;
    }
}
