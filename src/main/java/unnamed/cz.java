/*
 * Draws a dialog's four parts through BadgeContent's part helper, each as its own step of one
 * compose call.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The content of Badge.dialogContent (kind 7): the icon, the title, the text, then the buttons. */
public final class cz extends BadgeContent {
    private final Function2 buttons;
    private final ComposableLambda icon;
    private final ComposableLambda title;
    private final ComposableLambda text;

    public cz(Function2 buttons, ComposableLambda icon, ComposableLambda title, ComposableLambda text, byte kind) {
        this.buttons = buttons;
        this.icon = icon;
        this.title = title;
        this.text = text;
    }

    @Override
    protected void compose(Composer composer) {
        // The parts are emitted in the order of these calls, so moving a line moves that part, for
        // example the buttons ahead of the text.
        part(icon, composer);
        part(title, composer);
        part(text, composer);
        part(buttons, composer);
    }
}
