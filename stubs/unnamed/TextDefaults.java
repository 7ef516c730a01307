package unnamed;

/**
 * Part of the Compose UI stand-in: an AnimatedVisibility exit animation (ExitTransition, renamed in
 * the app) described by name; nothing is animated.
 */
public final class TextDefaults {
    /** No exit animation (ExitTransition.None). */
    public static final TextDefaults defaultStyle = new TextDefaults("none");

    public final String name;

    public TextDefaults(String name) {
        this.name = name;
    }

    /** This exit animation together with other (ExitTransition.plus). */
    public TextDefaults withAlpha(TextDefaults other) {
        return new TextDefaults(name + " + " + other.name);
    }

    /** ExitTransition.plus under the name ReaderContent calls. */
    public TextDefaults plus(TextDefaults other) {
        return withAlpha(other);
    }

    @Override
    public String toString() {
        return name;
    }
}
