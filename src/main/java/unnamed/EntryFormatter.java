package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** How FontRegistry logs a count of passed-over files: "extension: count". */
public final class EntryFormatter implements Function1 {
    private final byte kind;

    public EntryFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object entry) {
        Map.Entry e = (Map.Entry) entry;
        return e.getKey() + ": " + e.getValue();
    }
}
