/*
 * Holds one key and one int value in a message type built on GeneratedMessageLite. Loading the
 * class registers DEFAULT_INSTANCE with GeneratedMessageLite, and newBuilder wraps that same
 * default in a ProcessorBase.
 */
package unnamed;

/** One entry of an EntriesMessage: a key and its int value. */
public final class EntryMessage extends GeneratedMessageLite {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();
    private EntryKey key;
    private int value;

    static {
        GeneratedMessageLite.registerDefaultInstance(EntryMessage.class, DEFAULT_INSTANCE);
    }

    public static ProcessorBase newBuilder() {
        return new ProcessorBase(DEFAULT_INSTANCE);
    }

    public void setKey(EntryKey key) {
        this.key = key;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        // Method 4 makes a fresh empty message and method 6 returns the shared default; any other
        // number returns null.
        switch (method) {
            case 4:
                return new EntryMessage();
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
