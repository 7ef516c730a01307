/*
 * Draws the selection footer from the selection state: a text with the size of the selected set,
 * and a cancel button that resets the state. It can be called with or without a scope argument,
 * and both forms draw the same thing.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bookmarks popup's footer while annotations are selected (ColorPalettes.renderBookmarks, kind
 * 5): how many are selected and a button that clears the selection.
 */
public final class TagLambda implements Function2, Function3 {
    private final MutableState selection;

    /**
     * The kind argument is accepted but not kept.
     */
    public TagLambda(MutableState selection, byte kind) {
        this.selection = selection;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The two-argument form passes a null scope, and the three-argument body never reads the
        // scope.
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The state's value must be a Set, or the cast fails.
        UiKit.text(composer, String.valueOf(((Set) selection.getValue()).size()), null);
        Producer clear = () -> {
            // Clearing stores SuspendMarker.INSTANCE in the state.
            selection.setValue(SuspendMarker.INSTANCE);
            return kotlin.Unit.INSTANCE;
        };
        UiKit.button(composer, ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.cancel.getValue(), composer, 0), clear, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
