// Stand-in: Coil's Image under its renamed name: the drawable a fetch produced (l10 a bitmap image, cs1 a drawable image).
package unnamed;

import android.graphics.drawable.Drawable;

public class gz2 {
    public final Drawable drawable;

    public gz2(Drawable drawable) {
        this.drawable = drawable;
    }
}
