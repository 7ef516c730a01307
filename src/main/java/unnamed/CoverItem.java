package unnamed;

import android.graphics.Bitmap;

/** A book cover as a widget shows it: the book's path, its title, and the cover bitmap (null while there is none). */
public final class CoverItem {
    public final String path;
    public final String title;
    public final Bitmap bitmap;

    public CoverItem(String path, String title, Bitmap bitmap) {
        this.path = path;
        this.title = title;
        this.bitmap = bitmap;
    }
}
