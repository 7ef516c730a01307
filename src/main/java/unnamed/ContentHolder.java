package unnamed;

import kotlin.jvm.functions.Function2;

/** The bodies of ComposeUtils3's two placeholder lambdas (kind 0 empty, 1 focused): both compose nothing. */
public final class ContentHolder implements Function2 {
    public final byte kind;

    public ContentHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (!c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
