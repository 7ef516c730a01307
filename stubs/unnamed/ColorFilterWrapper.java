package unnamed;

/** Part of the Compose UI stand-in: Compose UI's ColorFilter (recorded on the paint modifier, not drawn). */
public class ColorFilterWrapper {
}
