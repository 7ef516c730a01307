package unnamed;

/** Stand-in: Compose's Saver of a lazy list's or grid's state (the stand-in saves and restores nothing). */
public final class StateSaver {
    public final String name;

    public StateSaver(String name) {
        this.name = name;
    }
}
