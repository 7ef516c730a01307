/*
 * Composes the dialog's confirm button with the localized OK label. A click only sets
 * confirmRequested to true. Checking the page and closing the dialog happen wherever that flag is
 * read.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/** The go-to-page dialog's confirm button (ColorPalettes.GoToPageDialog, kind 2): asks for the typed page. */
public final class GoToPageButton implements Function3<Object, Object, Object, Object> {
    private final MutableState confirmRequested;

    public GoToPageButton(MutableState confirmRequested, byte kind) {
        this.confirmRequested = confirmRequested;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope argument is dropped, because the button needs only the composer and flags.
        return invoke(composer, changed);
    }

    public Object invoke(Object composer, Object changed) {
        Producer confirm = () -> {
            confirmRequested.setValue(Boolean.TRUE);
            return kotlin.Unit.INSTANCE;
        };
        String label = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.ok.getValue(), (Composer) composer, 0);
        UiKit.button((Composer) composer, label, confirm, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
