package unnamed;

import android.graphics.Canvas;

/** Stand-in for the image loader's Image (renamed in the app): something with a size that draws itself on a canvas. */
public interface Image {
    int getWidth();

    int getHeight();

    long getByteCount();

    boolean isOpaque();

    void draw(Canvas canvas);
}
