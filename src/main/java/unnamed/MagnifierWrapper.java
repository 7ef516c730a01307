/*
 * Adapts android.widget.Magnifier to MagnifierApi: show places it at a packed source point,
 * dismiss and update pass straight through, and getPackedSize packs the width and height into one
 * long.
 */
package unnamed;

import android.widget.Magnifier;

public class MagnifierWrapper implements MagnifierApi {

    public final Magnifier magnifier;

    public MagnifierWrapper(Magnifier magnifier) {
        this.magnifier = magnifier;
    }

    // the source center is packed as two float bit patterns in one long
    @Override
    public void show(float zoom, long sourceCenter, long magnifierCenter) {
        // The high 32 bits become x and the low 32 bits become y.
        magnifier.show(Float.intBitsToFloat((int) (sourceCenter >> 32)), Float.intBitsToFloat((int) (sourceCenter & 0xFFFFFFFFL)));
    }

    public final void dismiss() {
        magnifier.dismiss();
    }

    public final long getPackedSize() {
        // Width goes in the high half; masking the height stops sign extension from overwriting
        // it, so 100 by 50 packs as (100L << 32) | 50.
        return (long)magnifier.getWidth() << 32 | (long)magnifier.getHeight() & 0xFFFFFFFFL;
    }

    public final void update() {
        magnifier.update();
    }
}
