package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Slots of Badge's popups and dialog items, by the form they were built with: a popup's content
 * shifted by its offset; a dialog item's check icon (kind 2, shown when checked is true) or its
 * text (kind 3).
 */
public final class PopupItemSlot implements Function2 {
    private final int form;
    private final float value;
    private final Object first;

    /** The popup's content at the offset. */
    public PopupItemSlot(float offset, ComposableLambda content) {
        this.form = 0;
        this.value = offset;
        this.first = content;
    }

    /** A dialog item's check icon (kind 2) or text (kind 3) at the scale. */
    public PopupItemSlot(Object checkedOrText, float scale, byte kind) {
        this.form = kind;
        this.value = scale;
        this.first = checkedOrText;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (form) {
            case 0:
                UiKit.layout(c, Modifier.b.with("offset", value), first);
                break;
            case 2:
                if (Boolean.TRUE.equals(first)) {
                    IconViews.icon(PainterFactory.remember(IconSet.selected.getValue(), c, 0), null,
                            RectFactory.size(Modifier.b, 24.0F * value), ReaderPrefs.getHoverColor(), c, 0);
                }
                break;
            default:
                TextComposables.text((String) first, null, ReaderPrefs.getHoverColor(), null, TextUnits.sp(16.0F * value),
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
