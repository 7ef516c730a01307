package unnamed;

/** An entry of a sectioned book list: a section header (yl6), a run of items (xl6) or an ad slot (wl6). */
public abstract class zl6 {
}
