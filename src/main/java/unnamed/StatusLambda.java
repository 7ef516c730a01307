/*
 * Draws the search control in the bookmarks popup's header from two states: searching decides
 * whether the query field is shown, and query holds its text. The two-argument form calls the
 * three-argument one with a null scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bookmarks popup's header (ColorPalettes.renderBookmarks, kind 3): a search button that opens
 * the query field; the field's text filters the lists, and closing the field clears it.
 */
public final class StatusLambda implements Function2, Function3 {
    private final MutableState searching;
    private final MutableState query;

    public StatusLambda(MutableState searching, MutableState query, byte kind) {
        this.searching = searching;
        this.query = query;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Open is read once per composition, and the toggle below captures it, so a click flips
        // from the value that was shown.
        boolean open = Boolean.TRUE.equals(searching.getValue());
        if (open) {
            Callback1 onChange = value -> {
                query.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            TextInputs.field((String) query.getValue(), "", null, false, 3, onChange, composer, 0, 0);
        }
        Producer toggle = () -> {
            searching.setValue(!open);
            // Closing the search also empties the query, so a reopened field starts with no text.
            if (open) {
                query.setValue("");
            }
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, open ? "\u2715" : "\ud83d\udd0d", toggle, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
