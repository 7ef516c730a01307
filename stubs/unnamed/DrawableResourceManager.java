package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Stand-in: AppCompat's ResourceManagerInternal (an AAR): drawables by id, here the platform's own loading (which handles vectors). */
public final class DrawableResourceManager {
    private static final DrawableResourceManager INSTANCE = new DrawableResourceManager();

    public static DrawableResourceManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
