/*
 * Wraps a composable call as a two-argument function: invoking it draws the stored title,
 * description and action either as a titled row or as a title with subtitle.
 */
package unnamed;

public final class ActionLauncher implements SuspendFunction2 {
    public final byte $mode;
    public final String $title;
    public final String $description;
    public final Producer $action;

    /**
     * The int parameter is accepted but not stored.
     */
    public ActionLauncher(String str, String str2, Producer producer, int i, byte mode) {
        this.$mode = mode;
        this.$title = str;
        this.$description = str2;
        this.$action = producer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i;
        byte b = this.$mode;
        in7 unit = in7.a;
        Producer producer = this.$action;
        String str = this.$description;
        String str2 = this.$title;
        // The first argument is taken as the composer; the second must be an Integer or the cast
        // throws.
        gj2 composer = (gj2) obj;
        ((Integer) obj2).getClass();
        // Mode 0 selects ColorPalettes.TitledRow and any other mode selects
        // ColorPaletteKt.TitleWithSubtitle, both with flags from updateFlags(385).
        switch (b) {
            case 0:
                i = AppUtils2.updateFlags(385);
                ColorPalettes.TitledRow(str2, str, producer, composer, i);
                return unit;
            default:
                i = AppUtils2.updateFlags(385);
                ColorPaletteKt.TitleWithSubtitle(str2, str, producer, composer, i);
                return unit;
        }
    }
}
