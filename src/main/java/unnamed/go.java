package unnamed;

import kotlin.jvm.functions.Function2;

/** Composable content of Badge's lists; kind 9 is an item row's icon: item.a painted at the row's icon size in the border colour. */
public final class go implements Function2 {
    private final ItemListRow item;
    public final byte kind;

    public go(ItemListRow item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (composer.S(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            az2.a(h03.b(item.a, composer, 0), null, bo6.m(jb4.b, Badge.sideInset), ReaderPrefs.getBorderColor(), composer, 48);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
