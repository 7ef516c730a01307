// Stand-in: a filter over a registry of references as ReferenceFilter names it: its scope, owner and handle
// (FilterBase), the owner's current handle (Owner), the registry that resolves a handle (ReferenceContext,
// HandleRegistry) and the test that two handles are the same reference (ReferenceUtils). No file holds the
// registry's own code or fills one.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class FilterBase {
    public final Scope scope;
    public final Owner owner;
    public final Handle handle;

    protected FilterBase(Scope scope, Owner owner, Handle handle) {
        this.scope = scope;
        this.owner = owner;
        this.handle = handle;
    }

    public abstract boolean matches(ReferenceContext referenceContext);
}

interface Owner {
    Handle currentHandle();
}

/** A reference: one handle for each thing referred to (handles compare by identity). */
final class Handle {
}

final class ReferenceContext {
    final HandleRegistry registry;

    ReferenceContext(HandleRegistry registry) {
        this.registry = registry;
    }
}

final class HandleRegistry {
    /** Each registered handle with the reference it resolves to. */
    final Map<Handle, Handle> resolved = new HashMap<>();

    Handle lookup(Handle handle) {
        return resolved.get(handle);
    }
}

final class ReferenceUtils {
    private ReferenceUtils() {
    }

    static boolean sameReference(Handle first, Handle second) {
        return first == second;
    }
}
