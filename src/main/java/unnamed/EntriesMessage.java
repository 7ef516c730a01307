package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A protobuf-lite message of a version and a list of entries (SuspendWorker kind 16 rebuilds its entries). */
public final class EntriesMessage extends GeneratedMessageLite {
    private static final EntriesMessage DEFAULT_INSTANCE = new EntriesMessage();
    private int version;
    private final List<EntryMessage> entries = new ArrayList<>();

    static {
        GeneratedMessageLite.registerDefaultInstance(EntriesMessage.class, DEFAULT_INSTANCE);
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public void clearEntries() {
        entries.clear();
    }

    public void addEntry(EntryMessage entry) {
        entries.add(entry);
    }

    /** Protobuf's merge: a set version replaces this one, entries are appended. */
    public void mergeFrom(EntriesMessage other) {
        if (other.version != 0) {
            version = other.version;
        }
        entries.addAll(other.entries);
    }

    @Override
    public Object dynamicMethod(int method, GeneratedMessageLite argument) {
        switch (method) {
            case 4:
                return new EntriesMessage();
            case 5:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
