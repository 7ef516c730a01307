package unnamed;

/** A tab of the open books' row: the book's title with its count, selected while its page shows; a tap goes to it. */
public final class BookTabs {
    private BookTabs() {
    }

    public static void countTab(int count, int changed, Producer onClick, Composer composer, String title, boolean selected) {
        Modifier modifier = UiKit.clickable(Modifier.b, onClick).with("selected", selected);
        UiKit.node(composer, "layout", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, count > 0 ? title + " (" + count + ")" : title, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
