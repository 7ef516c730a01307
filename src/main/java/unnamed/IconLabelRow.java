package unnamed;

/** A clickable row of an icon and its label (the edition/debug screen's dialog and back rows). */
public final class IconLabelRow {
    private IconLabelRow() {
    }

    public static void A(gs1 icon, String label, long color, Producer onClick, gj2 composer, int changed) {
        UiKit.button(composer, label, onClick, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.image((Composer) c, null, null);
            UiKit.text((Composer) c, label, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
