package unnamed;

import kotlin.jvm.functions.Function3;

/** The CSS editor dialog's body (ColorPalettes.EditorScreen, kind 1): the reader's own CSS as an editable text; each edit becomes the reader's CSS. */
public final class CssPreviewLambda implements Function3<Object, Object, Object, Object> {
    private final ReaderState viewModel;

    public CssPreviewLambda(ReaderState viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }

    public Object invoke(Object composer, Object changed) {
        Callback1 onEdit = text -> {
            viewModel.setUserCss((String) text);
            return kotlin.Unit.INSTANCE;
        };
        BasicFields.field(viewModel.getUserCss(), onEdit, null, true, null, null, null, false, Integer.MAX_VALUE, 8, null, null, null, null, null,
                (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
