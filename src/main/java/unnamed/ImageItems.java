package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

/** Adds an image entry's picture to a content list (decoded with the platform's ImageDecoder, API 28+). */
public final class ImageItems {
    private ImageItems() {
    }

    public static void load(ContentBuilder builder, Context context, ImageEntry entry) {
        try {
            Bitmap bitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.getContentResolver(), entry.uri));
            builder.children.add(new BitmapHolder2(bitmap));
        } catch (java.io.IOException e) {
            // An image that cannot be read adds nothing.
        }
    }
}
