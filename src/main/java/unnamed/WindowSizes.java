package unnamed;

/** The window size class of the screen (compact below 600 dp of width, medium below 840, else expanded), with its label. */
public final class WindowSizes {
    private WindowSizes() {
    }

    public enum WindowSizeClass {
        COMPACT("Compact"),
        MEDIUM("Medium"),
        EXPANDED("Expanded");

        public final String label;

        WindowSizeClass(String label) {
            this.label = label;
        }
    }

    public static WindowSizeClass getWindowSizeClass(Composer composer) {
        int width = android.content.res.Resources.getSystem().getConfiguration().screenWidthDp;
        return width < 600 ? WindowSizeClass.COMPACT : width < 840 ? WindowSizeClass.MEDIUM : WindowSizeClass.EXPANDED;
    }
}
