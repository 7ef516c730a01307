package unnamed;

import android.content.Context;

/**
 * Stand-in: Coil's Options under its renamed name: the context (a), the size to load at (b), its
 * scale (c) and precision (d), the file system the sources live on (e) and the extras (i).
 */
public class pv4 {
    public final Context a;
    public final wn6 b;
    public final ImageScale c;
    public final bg5 d;
    public final r42 e;
    public final ImageExtras i = new ImageExtras();

    public pv4(Context context, wn6 size, ImageScale scale, bg5 precision, r42 fileSystem) {
        this.a = context;
        this.b = size;
        this.c = scale;
        this.d = precision;
        this.e = fileSystem;
    }
}
