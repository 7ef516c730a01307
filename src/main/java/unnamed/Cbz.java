package unnamed;

/** The comic (CbzPageSource) opened last, or null before one is opened. */
public final class Cbz {
    static volatile CbzPageSource opened;

    private Cbz() {
    }

    public static CbzPageSource current() {
        return opened;
    }
}
