package unnamed;

import kotlin.jvm.functions.Function3;

/** The contents filter field's decoration (ColorPalettes.drawFilterField, kind 0): the field itself, as typed. */
public final class ReaderComposableLambda implements Function3 {
    private final ReaderViewModel viewModel;

    public ReaderComposableLambda(ReaderViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        Fn.call(innerTextField, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
