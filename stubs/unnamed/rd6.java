package unnamed;

/**
 * Stand-in: the sectioned list's fast scroller under the app's renamed name: a modifier holding the
 * grid state it scrolls and the section title shown for an item; b is the default flags.
 */
public final class rd6 {
    private rd6() {
    }

    public static final int b = 0;

    public static Modifier a(Modifier modifier, ViewModelHolder gridState, Callback1 sectionTitleOf) {
        return modifier.with("fastScroller", sectionTitleOf);
    }
}
