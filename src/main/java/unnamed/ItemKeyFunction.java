package unnamed;

import kotlin.jvm.functions.Function1;

/** Kinds 20 and 21: the name a book menu action is saved under (MenuSettings keeps the actions as their names). */
public final class ItemKeyFunction implements Function1<Object, Object> {
    public final byte kind;

    public ItemKeyFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object action) {
        return action.toString();
    }
}
