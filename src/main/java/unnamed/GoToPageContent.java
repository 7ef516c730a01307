package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The go-to-page dialog's body (ColorPalettes.GoToPageDialog): the page number field; once the
 * confirm button asked for it, a valid page (pageIndex, zero-based) is shown and the dialog closes,
 * while an invalid one only clears the request.
 */
public final class GoToPageContent implements Function3<Object, Object, Object, Object> {
    private final ReaderState state;
    private final Integer pageIndex;
    private final Producer onDismiss;
    private final MutableState confirmRequested;
    private final MutableState pageText;

    public GoToPageContent(ReaderState state, Integer pageIndex, Producer onDismiss, MutableState confirmRequested, MutableState pageText) {
        this.state = state;
        this.pageIndex = pageIndex;
        this.onDismiss = onDismiss;
        this.confirmRequested = confirmRequested;
        this.pageText = pageText;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object invoke(Object composer, Object changed) {
        Callback1 onText = text -> {
            pageText.setValue(((String) text).replaceAll("[^0-9]", ""));
            return kotlin.Unit.INSTANCE;
        };
        BasicFields.field((String) pageText.getValue(), onText, null, true, null, null, null, true, 1, 1, null, null, null, null, null,
                (Composer) composer, 0, 0, 0);
        if (Boolean.TRUE.equals(confirmRequested.getValue())) {
            confirmRequested.setValue(Boolean.FALSE);
            if (pageIndex != null) {
                state.goToPageIndex(pageIndex);
                onDismiss.invoke();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
