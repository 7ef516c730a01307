package unnamed;

/** One of the three items of LibraryUi.IconRow (kinds 1-3): an icon placeholder of the row's item size. */
public final class IconRowItem implements SuspendFunction2 {
    public final float size;
    public final byte kind;

    public IconRowItem(float size, byte kind) {
        this.size = size;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiKit.image((Composer) composer, "item " + kind, RectFactory.size(Modifier.b, size));
        return kotlin.Unit.INSTANCE;
    }
}
