package unnamed;

/** A sectioned list's ad slot entry. */
public final class wl6 extends zl6 {
}
