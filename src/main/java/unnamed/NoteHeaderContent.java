package unnamed;

import java.util.List;

/**
 * The note details of the selection panel: a button per note style (ChatMenuComponents.ShapeList:
 * highlight, underline, strike; ReaderDefaultsAction kinds 1-3 save the selection in the palette's
 * colour) and, for a selection that may take a note or an open note, the button that opens the
 * note dialog (showHint).
 */
public final class NoteHeaderContent implements ComposableContent {
    public final NoteSource source;
    public final long revision;
    public final ReaderState navigation;
    public final String query;
    public final IndexHolder selection;
    public final BookItem item;
    public final float density;
    public final StateHolder2 showHint;

    public NoteHeaderContent(NoteSource source, long revision, ReaderState navigation, String query, IndexHolder selection, BookItem item, float density, StateHolder2 showHint) {
        this.source = source;
        this.revision = revision;
        this.navigation = navigation;
        this.query = query;
        this.selection = selection;
        this.item = item;
        this.density = density;
        this.showHint = showHint;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object empty = Composer.EMPTY;
        long tint = ReaderPrefs.getIconColor();
        List styles = ChatMenuComponents.ShapeList;
        // A new selection is saved in a style; an open note keeps its own.
        if (item == null) {
            for (int i = 0; i < styles.size(); i++) {
                String style = (String) styles.get(i);
                DrawableResource icon = (DrawableResource) ("underline".equals(style) ? IconSet.underline.getValue()
                        : "strike".equals(style) ? IconSet.strike.getValue() : IconSet.fallback.getValue());
                boolean inputs = composer.changedInstance(navigation) | composer.changed(selection);
                Object onClick = composer.rememberedValue();
                if (inputs || onClick == empty) {
                    onClick = new ReaderDefaultsAction(navigation, selection, (byte) (i + 1));
                    composer.updateRememberedValue(onClick);
                }
                IconButtons.button(icon, 30.0f * density, tint, true, false, false, EmptyModifier.INSTANCE, (Producer) onClick, composer, 0, 0);
            }
        }
        if ((source != null && source.editable && item == null) || (item != null && "note".equals(item.type))) {
            Object onNote = composer.rememberedValue();
            if (composer.changed(showHint) || onNote == empty) {
                onNote = new ToggleHandler(showHint, (byte) 9);
                composer.updateRememberedValue(onNote);
            }
            IconButtons.button((DrawableResource) IconSet.editIcon.getValue(), 30.0f * density, tint, true, false, false, EmptyModifier.INSTANCE, (Producer) onNote, composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
