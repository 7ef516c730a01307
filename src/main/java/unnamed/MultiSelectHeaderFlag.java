package unnamed;

/** Whether a library page shows its second (multi-select) header; off, nothing in the app turns it on. */
public final class MultiSelectHeaderFlag {
    private MultiSelectHeaderFlag() {
    }

    public static boolean b() {
        return false;
    }
}
