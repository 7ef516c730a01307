package unnamed;

/**
 * A library page's header (DropdownContentBuilder): the title and, for the second header, the helper
 * text, from their states; shown above the page's list.
 */
public final class PageHeaderContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final boolean second;
    public final boolean first;
    public final MutableState title;
    public final MutableState helper;
    public final Object scope;
    public final ItemList list;
    public final MutableState error;
    public final MutableState icon;
    public final MutableState trailing;

    public PageHeaderContent(boolean second, boolean first, MutableState title, MutableState helper, Object scope, ItemList list,
            MutableState error, MutableState icon, MutableState trailing) {
        this.second = second;
        this.first = first;
        this.title = title;
        this.helper = helper;
        this.scope = scope;
        this.list = list;
        this.error = error;
        this.icon = icon;
        this.trailing = trailing;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (first && title.getValue() != null) {
            UiKit.text(c, String.valueOf(title.getValue()), null);
        }
        if (second && helper.getValue() != null) {
            UiKit.text(c, String.valueOf(helper.getValue()), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
