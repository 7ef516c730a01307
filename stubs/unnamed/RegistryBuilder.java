// Stand-in: the protobuf-lite message that SwitchSuspendLambda kind 5 adds an entry to, called members only:
// the message (RegistryBuilder: its entries by key, read-only or to edit, and wrap, its toBuilder), its
// builder (MutableWrapper, a ClientWrapperBase: the edit works on its own copy, commit is build) and an
// entry (RegistryItem, with its key), and the statement SwitchSuspendLambda kind 3 binds and builds
// (QueryStatement, named Cursor2 there, a name the page segmenter's cursor holds here).
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

final class RegistryBuilder {
    private final Map<String, Object> entries;

    RegistryBuilder() {
        this(new LinkedHashMap<>());
    }

    private RegistryBuilder(Map<String, Object> entries) {
        this.entries = entries;
    }

    Map<String, Object> entries() {
        return Collections.unmodifiableMap(entries);
    }

    Map<String, Object> mutableEntries() {
        return entries;
    }

    MutableWrapper wrap() {
        return new MutableWrapper(this);
    }

    RegistryBuilder copy() {
        return new RegistryBuilder(new LinkedHashMap<>(entries));
    }
}

final class MutableWrapper extends ClientWrapperBase {
    private boolean copied;

    MutableWrapper(RegistryBuilder message) {
        this.owner = message;
    }

    @Override
    public void beginEdit() {
        if (!copied) {
            owner = ((RegistryBuilder) owner).copy();
            copied = true;
        }
    }
}

interface RegistryItem {
    String key();
}

interface QueryStatement extends Statement {
    Object build();
}
