/*
 * Serves as a no-argument producer tied to LineSegmenter's no-argument constructor. invoke builds
 * a new LineSegmenter on every call, so callers never share an instance.
 */
package unnamed;

/**
 * Constructor reference to LineSegmenter, used as a factory.
 */
public final class SingletonFactory extends pi2 implements Producer {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new SingletonFactory(0, LineSegmenter.class, "<init>", "<init>()V", 0);
    }

    public SingletonFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        LineSegmenter segmenter = new LineSegmenter((byte) 0);
        new kw2(2, null);
        SegmenterHolder modifierKey = new SegmenterHolder(segmenter);
        new e0(modifierKey, (byte) 13);
        return segmenter;
    }
}
