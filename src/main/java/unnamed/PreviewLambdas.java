/*
 * Draws one button labelled with the localised ok string; its click passes the stored colour,
 * wrapped as a ComposeColor, to onColorChange and then calls onDismiss.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The colour dialog's confirm button: hands on the picked colour and closes the dialog. */
public final class PreviewLambdas implements Function2 {
    private final Callback1 onColorChange;
    private final long picked;
    private final Producer onDismiss;

    public PreviewLambdas(Callback1 onColorChange, long picked, Producer onDismiss) {
        this.onColorChange = onColorChange;
        this.picked = picked;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String ok = ComposeSupport.getLocalizedString((TaggedSet) LibraryStrings.ok.getValue(), c, 0);
        UiKit.button(c, ok, (Producer) () -> {
            // The colour is handed on before onDismiss runs; swapping the two would close first
            // and deliver the colour after.
            onColorChange.invoke(new ComposeColor(picked));
            onDismiss.invoke();
            return kotlin.Unit.INSTANCE;
        }, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
