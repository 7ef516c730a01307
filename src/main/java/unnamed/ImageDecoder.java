/*
 * Turns a captured source into a load result, with kind choosing how. Kind 0 copies a byte array
 * into a de0 buffer, and kind 1 wraps a ByteBuffer in a buffered source; both are wrapped in an
 * fr6 with the options' e and returned as an er6 tagged ub1.MEMORY. Any other kind takes a
 * Drawable, rasterizes a VectorDrawable into a BitmapDrawable first, and returns an lz2. The
 * continuation is never read. Two static helpers check image signatures and read decoded
 * dimensions without the instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

import java.nio.ByteBuffer;

public final class ImageDecoder implements Resolver {
    public final byte kind;
    public final Object source;
    /**
     * Supplies e to fr6 in the byte kinds, and a, b, c and d for rasterizing vectors.
     */
    public final pv4 options;

    public ImageDecoder(Object source, pv4 options, byte kind) {
        this.kind = kind;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object apply(Continuation continuation) {
        ub1 dataSource = ub1.MEMORY;

        switch (this.kind) {
            case 0: {
                de0 buffer = new de0();
                byte[] data = (byte[]) this.source;
                // The whole array is copied, from offset 0 to its length.
                buffer.write_2(data, 0, data.length);
                r42 fileSystem = this.options.e;
                fr6 fetchResult = new fr6(buffer, fileSystem, null);
                return new er6(fetchResult, null, dataSource);
            }
            case 1: {
                ByteBuffer buf = (ByteBuffer) this.source;
                nf0 byteStream = new nf0(buf);
                zx5 bufferedSource = new zx5(byteStream);
                r42 fileSystem = this.options.e;
                // Built from the same buffer and passed as fr6's third argument, where kind 0
                // passes null.
                of0 decoderOptions = new of0(buf);
                fr6 fetchResult = new fr6(bufferedSource, fileSystem, decoderOptions);
                return new er6(fetchResult, null, dataSource);
            }
            default: {
                Drawable drawable = (Drawable) this.source;
                Bitmap.Config[] configs = br7.a;
                boolean isVector = drawable instanceof VectorDrawable;
                // The isVector flag also goes to lz2, so the result records that a conversion
                // happened.
                if (isVector) {
                    // Rasterized with sizes from the options; the last argument is true only when
                    // d is bg5.INEXACT.
                    Bitmap bitmap = rd4.o(drawable, e03.a(this.options), this.options.b, this.options.c,
                            (wn6) ComposeUtils2.lookupLocalValue(this.options, c03.b), this.options.d == bg5.INEXACT);
                    Resources resources = this.options.a.getResources();
                    // Replacing the drawable means moa.g receives the bitmap-backed version.
                    drawable = new BitmapDrawable(resources, bitmap);
                }
                gz2 imageBitmap = moa.g(drawable);
                return new lz2(imageBitmap, isVector, dataSource);
            }
        }
    }

    /** Whether the bytes start with a JPEG, PNG, GIF, WebP or BMP signature; false for null. */
    public static boolean isImage(byte[] bytes) {
        // Under 12 bytes returns false even for a valid 2-byte JPEG start, because the WebP check
        // reads up to index 11 and the length test guards every branch.
        if (bytes == null || bytes.length < 12) {
            return false;
        }
        return (bytes[0] == (byte) 0xFF && bytes[1] == (byte) 0xD8)
                || (bytes[0] == (byte) 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G')
                || (bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F')
                || (bytes[0] == 'R' && bytes[1] == 'I' && bytes[2] == 'F' && bytes[3] == 'F' && bytes[8] == 'W' && bytes[9] == 'E' && bytes[10] == 'B' && bytes[11] == 'P')
                || (bytes[0] == 'B' && bytes[1] == 'M');
    }

    /** The picture's width and height as shown with the rotation (90 or 270 swap them); null when undecodable. */
    public static Pair2 decodeSize(byte[] bytes, int rotation) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header and allocates no pixels; on failure the out
        // sizes stay non-positive, which yields null. bytes must be non-null.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        // 4000x3000 with rotation 90 gives (3000, 4000); 180 keeps (4000, 3000); -90 % 180 is -90,
        // so it also swaps.
        return rotation % 180 == 0 ? new Pair2(bounds.outWidth, bounds.outHeight) : new Pair2(bounds.outHeight, bounds.outWidth);
    }
}
