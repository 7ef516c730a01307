package unnamed;

import kotlin.jvm.functions.Function1;

/** A crumb of the browse path as it is saved (SuspendWorker kind 12): "path<TAB>name", as BrowserKt reads it back. */
public final class ItemFormatter implements Function1 {
    private final byte kind;

    public ItemFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        FileEntry2 entry = (FileEntry2) item;
        return entry.path + "\t" + entry.name;
    }
}
