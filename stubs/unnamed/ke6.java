package unnamed;

/** Stand-in: okio's Segment under its renamed name: a data, b pos, c limit, f next; b() the readable count. */
public final class ke6 {
    public final byte[] a;
    public int b;
    public int c;
    public ke6 f;

    public ke6(byte[] data, int pos, int limit) {
        this.a = data;
        this.b = pos;
        this.c = limit;
    }

    public int b() {
        return c - b;
    }
}
