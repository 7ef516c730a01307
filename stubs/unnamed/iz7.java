package unnamed;

/** Stand-in: Compose Material's dialog border under a renamed name: g, a hairline of the outline colour. */
public final class iz7 {
    private iz7() {
    }

    public static final ds0 g = new ds0(ds0.b(0.12f, ComposeColor.Black));
}
