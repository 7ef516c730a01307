/*
 * Draws an "Ok" button whose click runs onDismiss; kind is not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A dialog's confirm button (ColorPalettes.ActionButtonBar, kind 20): "Ok" closes the dialog. */
public final class ButtonLambda implements Function2 {
    private final Producer onDismiss;

    public ButtonLambda(Producer onDismiss, byte kind) {
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The label is looked up from LibraryStrings.ok each time the button is composed, so it
        // follows the current locale's string.
        String label = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.ok.getValue(), (Composer) composer, 0);
        // Clicking runs only onDismiss; there is no separate confirm callback.
        UiKit.button((Composer) composer, label, onDismiss, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
