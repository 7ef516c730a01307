package unnamed;

/** The content of a spacer child in a content list. */
public final class SpacerContent {
    public static final SpacerContent EMPTY = new SpacerContent();

    private SpacerContent() {
    }
}
