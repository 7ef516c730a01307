package unnamed;

/**
 * Part of the Compose UI stand-in: an AnimatedVisibility enter animation (EnterTransition, the app's
 * ColorDefaults) described by name; the stand-in shows and hides content at once, so nothing is
 * animated.
 */
public final class EnterExitSpec extends ColorDefaults {
    public final String name;

    public EnterExitSpec(String name) {
        this.name = name;
    }

    /** EnterTransition.plus under the name ReaderContent calls. */
    public ColorDefaults plus(ColorDefaults other) {
        return withAlpha(other);
    }

    @Override
    public String toString() {
        return name;
    }
}
