package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Shape under one of the app's renamed names, which makes an outline for a size. */
public interface OutlineFactory {
    ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density);
}
