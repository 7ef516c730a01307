// Stand-in: Compose UI's API-26 outline for the newer bitmap configs (Compose UI is not served). As a
// function (kind 23) it is a spaced arrangement's alignment that puts the group at the start (see ib).
package unnamed;

import android.graphics.Bitmap;

public class BitmapConfigs implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /** The bitmap configs there are. */
    public static final Bitmap.Config[] CONFIGS = Bitmap.Config.values();

    public final byte kind;

    public BitmapConfigs(byte kind) {
        this.kind = kind;
    }

    /** The group's offset for any size and layout direction: 0. */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return 0;
    }

    /** A view's autofill id (androidx ViewCompat.getAutofillId; API 26). */
    public static android.view.autofill.AutofillId autofillIdOf(Object view) {
        return ((android.view.View) view).getAutofillId();
    }

    public static Bitmap.Config hardware() {
        return Bitmap.Config.HARDWARE;
    }

    public static Bitmap.Config rgbaF16() {
        return Bitmap.Config.RGBA_F16;
    }
}
