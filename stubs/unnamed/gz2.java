// Stand-in: Coil's Image under its renamed name: the drawable a fetch produced.
package unnamed;

import android.graphics.drawable.Drawable;

public final class gz2 {
    public final Drawable drawable;

    public gz2(Drawable drawable) {
        this.drawable = drawable;
    }
}
