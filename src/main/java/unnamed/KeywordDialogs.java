/*
 * Builds a dialog node that shows the keyword and an add button; a click passes that same keyword
 * to onConfirm.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The add-keyword dialog: the keyword being added and a button that confirms it. */
public final class KeywordDialogs {
    private KeywordDialogs() {
    }

    public static void addKeywordDialog(String keyword, Callback1 onConfirm, Composer composer, int changed) {
        UiKit.node(composer, "dialog", null, null, (Function2<Object, Object, Object>) (c, ch) -> {
            Composer inner = (Composer) c;
            UiKit.text(inner, keyword, null);
            // The button label is the localized add string, read through the dialog's own inner
            // composer rather than the outer one.
            String add = ComposeSupport.getLocalizedString((TaggedSet) ErrorStrings.add.getValue(), inner, 0);
            UiKit.button(inner, add, (Producer) () -> onConfirm.invoke(keyword), null, null);
            return Unit.INSTANCE;
        });
    }
}
