package unnamed;

/** How many columns the library grid has on a phone (a wide screen adds one). */
public enum GridSettings {
    LARGE((byte) 2),
    MEDIUM((byte) 3),
    SMALL((byte) 4);

    public static final Companion Companion = new Companion();

    public final byte columns;

    GridSettings(byte columns) {
        this.columns = columns;
    }

    public static final class Companion {
    }
}
