// Stand-in: Compose foundation's aspectRatio modifier (recorded; the tree does not measure).
package unnamed;

public final class AspectRatios {
    private AspectRatios() {
    }

    public static Modifier aspectRatio(Modifier modifier, float ratio) {
        return (modifier == null ? Modifier.b : modifier).with("aspectRatio", ratio);
    }
}
