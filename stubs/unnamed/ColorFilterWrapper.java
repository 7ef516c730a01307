package unnamed;

/** Part of the Compose UI stand-in: Compose UI's ColorFilter (recorded on the paint modifier, not drawn). */
public class ColorFilterWrapper {
    /** The platform filter it stands for, when one is given (Compose's native colour filter). */
    public android.graphics.ColorFilter colorFilter;
}
