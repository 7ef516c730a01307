// Stand-in: the outside library's values that SingletonFactory makes around the LineSegmenter it
// builds (a holder of the segmenter, and the two objects made beside it); nothing reads them.
package unnamed;

public final class SegmenterHolder {
    public final LineSegmenter segmenter;

    public SegmenterHolder(LineSegmenter segmenter) {
        this.segmenter = segmenter;
    }
}

final class kw2 {
    final int kind;
    final Object value;

    kw2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}

final class e0 {
    final SegmenterHolder holder;
    final byte kind;

    e0(SegmenterHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
