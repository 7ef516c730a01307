package unnamed;

/** Writes a node's semantics value: its state description. */
public final class WriterUtils {
    private WriterUtils() {
    }

    public static void write(SQLiteWriter writer, Object value) {
        writer.set(Keys.textKey, value);
    }
}
