/*
 * Draws one labelled row as two or three UiKit.text calls on the given composer. The label goes in
 * a column labelWidth wide, and the value and optional hint each get valueWidth. Both invoke forms
 * draw the same row; the three-argument form drops its leading scope and delegates to the
 * two-argument form.
 */
package unnamed;

import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** drawLabeledText's row: the label in upper case in its column, then the value and the optional hint in theirs. */
public final class LabeledTextContent implements Function2, Function3 {
    private final float labelWidth;
    private final float valueWidth;
    private final String value;
    private final String hint;
    private final String label;

    public LabeledTextContent(float labelWidth, float valueWidth, String value, String hint, String label) {
        this.labelWidth = labelWidth;
        this.valueWidth = valueWidth;
        this.value = value;
        this.hint = hint;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Locale.ROOT keeps the upper-casing independent of the device language, so "title" always
        // becomes "TITLE". label must not be null here.
        UiKit.text(c, label.toUpperCase(Locale.ROOT), Modifier.b.with("width", labelWidth));
        UiKit.text(c, value, Modifier.b.with("width", valueWidth));
        // A null hint skips the third text, leaving a two-text row.
        if (hint != null) {
            UiKit.text(c, hint, Modifier.b.with("width", valueWidth));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
