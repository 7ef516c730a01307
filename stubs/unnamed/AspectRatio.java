package unnamed;

/** Part of the Compose UI stand-in: Modifier.aspectRatio(ratio), recorded on the chain. */
public final class AspectRatio {
    private AspectRatio() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return (modifier == null ? Modifier.b : modifier).with("aspectRatio", ratio);
    }
}
