package unnamed;

/** Stand-in: Compose foundation's Modifier.aspectRatio(ratio) under one of the app's renamed names: an aspect ratio element (width over height). */
public final class RatioModifiers {
    private RatioModifiers() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return (modifier == null ? Modifier.b : modifier).with("aspectRatio", ratio);
    }
}
