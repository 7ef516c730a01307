/*
 * Shows a button's label as text, looking up the string resource held in a LazyHolder again on
 * each composition.
 */
package unnamed;

/** A button's content: its label, a string resource (ComposeSupport.EXPAND_CONTENT, Color2.SECTION_CONTENT). */
public final class ButtonLabel implements RowContent, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final LazyHolder label;

    public ButtonLabel(LazyHolder label) {
        this.label = label;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The holder's value must be a TaggedSet, or the cast fails; the scope and changed
        // arguments are unused.
        UiKit.text((Composer) composer, ComposeSupport.stringResource((TaggedSet) label.getValue(), (Composer) composer, 0), null);
        return kotlin.Unit.INSTANCE;
    }
}
