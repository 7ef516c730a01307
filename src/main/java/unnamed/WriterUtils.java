package unnamed;

/** Writes a node's semantics value: its state description; as Compose's Updater under this name (NodeUpdater), sets a node's properties. */
public final class WriterUtils extends NodeUpdater {
    private WriterUtils() {
    }

    public static void write(SQLiteWriter writer, Object value) {
        writer.set(Keys.textKey, value);
    }
}
