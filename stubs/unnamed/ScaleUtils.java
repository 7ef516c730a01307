// Stand-in: Coil's DecodeUtils (the size an image is decoded or drawn at) under the name UiUtils
// gives it. Sizes are Coil's (wn6): Integer.MAX_VALUE leaves a side undefined.
package unnamed;

public final class ScaleUtils {
    private ScaleUtils() {
    }

    /**
     * computeDstSize: the target size for a source of srcWidth x srcHeight, packed as width << 32 |
     * height. An undefined side takes the source's; the result is scaled down to fit maxSize.
     */
    public static long targetSize(int srcWidth, int srcHeight, wn6 size, ImageScale scale, wn6 maxSize) {
        long width = size.width == Integer.MAX_VALUE ? srcWidth : size.width;
        long height = size.height == Integer.MAX_VALUE ? srcHeight : size.height;
        double down = 1.0;
        if (maxSize.width != Integer.MAX_VALUE && width > maxSize.width) {
            down = Math.min(down, (double) maxSize.width / width);
        }
        if (maxSize.height != Integer.MAX_VALUE && height > maxSize.height) {
            down = Math.min(down, (double) maxSize.height / height);
        }
        width = Math.max(1L, Math.round(width * down));
        height = Math.max(1L, Math.round(height * down));
        return width << 32 | height & 0xFFFFFFFFL;
    }

    /**
     * computeSizeMultiplier: how much to scale the source to the destination: the larger ratio to
     * fill it, the smaller to fit in it (fit when scale is null), capped so the result fits maxSize.
     */
    public static double scaleFactor(int srcWidth, int srcHeight, int dstWidth, int dstHeight, ImageScale scale, wn6 maxSize) {
        double widthRatio = (double) dstWidth / srcWidth;
        double heightRatio = (double) dstHeight / srcHeight;
        double multiplier = scale == ImageScale.FILL ? Math.max(widthRatio, heightRatio) : Math.min(widthRatio, heightRatio);
        if (maxSize.width != Integer.MAX_VALUE) {
            multiplier = Math.min(multiplier, (double) maxSize.width / srcWidth);
        }
        if (maxSize.height != Integer.MAX_VALUE) {
            multiplier = Math.min(multiplier, (double) maxSize.height / srcHeight);
        }
        return multiplier;
    }
}
