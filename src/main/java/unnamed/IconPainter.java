/*
 * Composable content that draws the label icon from IconSet at 40 by 44 with padding, tinted with
 * the reader hover color; both variant branches run the same code. The third argument is an
 * Integer of flag bits, and the composer uses it to decide whether the body runs.
 */
package unnamed;

public final class IconPainter implements ComposableContent {
    public final byte variant;
    public final Modifier modifier;

    public IconPainter(Modifier modifier, byte variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ItemScope scope = (ItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // A null scope fails here with NullPointerException; the scope is not otherwise
                // used.
                scope.getClass();
                // The body runs only when composer.S returns true; otherwise composer.V is called.
                // With flags 3, S receives 1 and true, since 3 & 0x11 = 1; with flags 16 it
                // receives 0 and false.
                if (composer.S(intValue & 1, (intValue & 0x11) != 16)) {
                    Painter icon = IconPainters.load((DrawableResource) IconSet.labelIcon.getValue(), composer, 0);
                    ReaderPrefs prefs = ReaderPrefs.INSTANCE;
                    long hoverColor = ReaderPrefs.getHoverColor();
                    LabelComposables.ShowLabel(icon, null, PaddingModifier.padding(RectFactory.size(this.modifier, 40.0f, 44.0f), 0.0f, 12.0f, 18.0f, 12.0f, 1), hoverColor, composer, 56);
                } else {
                    composer.V();
                }
                return in7.a;
            default:
                ItemScope scope2 = (ItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                scope2.getClass();
                if (composer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    Painter icon2 = IconPainters.load((DrawableResource) IconSet.labelIcon.getValue(), composer2, 0);
                    ReaderPrefs prefs2 = ReaderPrefs.INSTANCE;
                    long hoverColor2 = ReaderPrefs.getHoverColor();
                    LabelComposables.ShowLabel(icon2, null, PaddingModifier.padding(RectFactory.size(this.modifier, 40.0f, 44.0f), 0.0f, 12.0f, 18.0f, 12.0f, 1), hoverColor2, composer2, 56);
                } else {
                    composer2.V();
                }
                return in7.a;
        }
    }
}
