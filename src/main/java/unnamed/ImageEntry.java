package unnamed;

import android.net.Uri;

/** An image entry of a content list: where the image is read from. */
public final class ImageEntry {
    public final Uri uri;

    public ImageEntry(Uri uri) {
        this.uri = uri;
    }
}
