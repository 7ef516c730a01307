package unnamed;

/**
 * Change handlers of a ReaderViewModel's fields: kind 0 takes the contents filter field's new text,
 * kind 3 the palette list switch's new value.
 */
public final class ReaderLambda implements Callback1 {
    private final ReaderViewModel viewModel;
    private final byte kind;

    public ReaderLambda(ReaderViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            viewModel.setFilterText((String) value);
        } else {
            viewModel.paletteEnabledState.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
