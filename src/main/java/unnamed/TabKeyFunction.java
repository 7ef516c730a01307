package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 22: the name a tab is saved under in the tab order. */
public final class TabKeyFunction implements Function1<Object, Object> {
    public final byte kind;

    public TabKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tab) {
        return ((TabType) tab).name();
    }
}
