/*
 * Each call opens a new ImageIO reader over the bytes; unreadable data or a bad page gives 0 pages
 * or null. Decoding keeps every sample-th pixel, rounding sizes up: a 10x7 page at sample 4 gives
 * 3x2, and a sample below 1 counts as 1.
 */
package com.obvivan.io;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Iterator;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native TIFF decoder (libraries "lxtiff") behind AndroidTiff's native methods:
 * under Robolectric it decodes with the JDK's ImageIO TIFF reader. Sizes come back as
 * [width, height]; decoded pages as [width, height, ARGB pixels…], subsampled by the given factor.
 */
@Implements(value = AndroidTiff.class, isInAndroidSdk = false)
public class ShadowAndroidTiff {
    private static ImageReader reader(byte[] data) throws IOException {
        ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data));
        Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
        if (!readers.hasNext()) {
            return null;
        }
        ImageReader reader = readers.next();
        reader.setInput(in);
        return reader;
    }

    @Implementation
    protected static int nativePages(byte[] data) {
        try {
            ImageReader reader = reader(data);
            return reader == null ? 0 : reader.getNumImages(true);
        } catch (IOException e) {
            return 0;
        }
    }

    @Implementation
    protected static int[] nativeSize(byte[] data, int page) {
        try {
            ImageReader reader = reader(data);
            return reader == null ? null : new int[]{reader.getWidth(page), reader.getHeight(page)};
        } catch (IOException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    @Implementation
    protected static int[] nativeDecode(byte[] data, int sample, int page) {
        try {
            ImageReader reader = reader(data);
            if (reader == null) {
                return null;
            }
            BufferedImage image = reader.read(page);
            int step = Math.max(1, sample);
            int width = (image.getWidth() + step - 1) / step;
            int height = (image.getHeight() + step - 1) / step;
            int[] out = new int[2 + width * height];
            out[0] = width;
            out[1] = height;
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    out[2 + y * width + x] = image.getRGB(x * step, y * step);
                }
            }
            return out;
        } catch (IOException | IndexOutOfBoundsException e) {
            return null;
        }
    }
}
