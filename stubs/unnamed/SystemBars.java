package unnamed;

/** Part of the Compose UI stand-in: the system bar styling a panel asks for (the stand-in's window has no bars; the request is kept). */
public final class SystemBars {
    public static final SystemBars INSTANCE = new SystemBars();
    public int lastStyle;

    private SystemBars() {
    }

    public void configure(int style, int changed, Composer composer, boolean edgeToEdge) {
        lastStyle = style;
    }
}
