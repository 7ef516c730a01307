package unnamed;

/** Stand-in: okio's Buffer under one of its renamed names, over a chain of segments (a the head, c the size). */
public final class ee0 {
    public ke6 a;
    public long c;

    public void skip(long byteCount) {
        if (byteCount > c) {
            throw new IllegalArgumentException("skip past the end: " + byteCount + " > " + c);
        }
        while (byteCount > 0) {
            int n = (int) Math.min(byteCount, a.b());
            a.b += n;
            c -= n;
            byteCount -= n;
            if (a.b == a.c) {
                a = a.f;
            }
        }
    }
}
