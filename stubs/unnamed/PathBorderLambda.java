package unnamed;

/** Part of the Compose UI stand-in: a border's draw block that fills a path (kind 10) or an outline's path (11) with the brush; the node tree draws nothing. */
public final class PathBorderLambda implements Callback1 {
    public final Object path;
    public final ColorBrush brush;
    public final byte kind;

    public PathBorderLambda(Object path, ColorBrush brush, byte kind) {
        this.path = path;
        this.brush = brush;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
