/*
 * Emits one text node for a label row's value, with the click, the colour and the optional long
 * click all carried on its modifier.
 */
package unnamed;

/** The value of Badge.labelValueRow (kind 1): the value's text in its colour, clickable (a long click too). */
public final class h3 extends BadgeContent {
    private final long valueColor;
    private final Producer onClick;
    private final String value;
    private final Producer onLongClick;

    public h3(byte kind, long valueColor, Producer onClick, String value, Producer onLongClick) {
        this.valueColor = valueColor;
        this.onClick = onClick;
        this.value = value;
        this.onLongClick = onLongClick;
    }

    @Override
    protected void compose(Composer composer) {
        // The colour travels on the modifier as its string form under "color", not as a text
        // style.
        Modifier modifier = UiKit.clickable(Modifier.b, onClick).with("color", ComposeColor.toStringImpl(valueColor));
        // The long click is added only when one is given, so a null onLongClick leaves just the
        // click and the colour.
        if (onLongClick != null) {
            modifier = modifier.with("longClick", onLongClick);
        }
        UiKit.text(composer, value, modifier);
    }
}
