/*
 * Draws a search icon button followed by the selection's text; clicking the button passes that
 * same text to onSubmit.
 */
package unnamed;

/** The selection panel's search line: the selected words as a button that searches the book for them (onSubmit). */
public final class NoteSearchField implements ComposableContent {
    public final Callback1 onSubmit;
    public final String text;
    public final IndexHolder selection;
    public final float density;

    public NoteSearchField(Callback1 onSubmit, String text, IndexHolder selection, float density) {
        this.onSubmit = onSubmit;
        this.text = text;
        this.selection = selection;
        this.density = density;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The button is enabled only when text is non-empty, so an empty selection cannot be
        // submitted. Its size of 30 is multiplied by density, giving 60 at density 2.
        IconButtons.button((DrawableResource) IconSet.searchIcon.getValue(), 30.0f * density, ReaderPrefs.getIconColor(), text.length() > 0, false, false,
                EmptyModifier.INSTANCE, (Producer) () -> onSubmit.invoke(text), composer, 0, 0);
        UiKit.text(composer, text, EmptyModifier.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
