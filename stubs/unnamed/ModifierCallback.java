package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in: a transform of a widget tree's nodes, by kind (22: the node as it is). */
public final class ModifierCallback implements Function1 {
    private final byte kind;

    public ModifierCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        return node;
    }
}
