// Stand-in: renamed names of emoji2's glyph span (the glyph's metadata and its font, and a flatbuffers table
// entry read by vtable offset; androidx.core's Preconditions as Requirements) that GlyphSpan draws with, and of
// the ads SDK's native media view (its content, the listeners that wait for it, the dynamic view wrapper) that
// MediaView calls. Members are just the called ones; what only the SDK knows stays abstract.
package unnamed;

import android.widget.ImageView;

import java.nio.ByteBuffer;

final class Requirements {
    private Requirements() {
    }

    static <T> T requireNonNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

/** A flatbuffers table: its buffer and position; offset gives a field's offset from its vtable (0 when absent). */
class TableEntry {
    public Object buffer;
    public int position;

    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) buffer;
        int vtable = position - bb.getInt(position);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}

/** The glyph font: its typeface and the characters of its glyphs, two per glyph. */
class GlyphTable {
    public Object typeface;
    public Object chars;
}

/** One glyph's metadata: its font, its index there and its table entry (height at 14, width at 12). */
abstract class GlyphInfo {
    public GlyphTable glyphTable;
    public int index;

    public abstract TableEntry getItem();
}

/** Waits for the media content of a media view. */
interface MediaContentListener {
    void s();
}

/** Waits for the image scale type of a media view. */
interface ScaleTypeListener {
    void q(ImageView.ScaleType scaleType);
}

/** The view of the SDK's media content (an IObjectWrapper of a view). */
final class ViewWrapper {
    final Object view;

    ViewWrapper(Object view) {
        this.view = view;
    }
}

/** The SDK's media content delegate: shows the content in the wrapped view (H0 for video, I for images). */
interface MediaContentDelegate {
    boolean H0(ViewWrapper view);

    boolean I(ViewWrapper view);
}

/** The SDK's media content: its delegate, whether it has video (a) or an image (zza). */
interface MediaContentInfo {
    MediaContentDelegate zzb();

    boolean a();

    boolean zza();
}
