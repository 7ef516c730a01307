package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

/** Kind 0: where the steps surface is placed, its width (pixels) goes to widthState in dp. */
public final class ItemRowLambda implements Callback1 {
    private final Density density;
    private final StateHolder2 widthState;
    public final byte kind;

    public ItemRowLambda(Density density, StateHolder2 widthState, byte kind) {
        this.density = density;
        this.widthState = widthState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        widthState.setValue(new FloatSize(density.toDp(((LayoutCoordinates) coordinates).getSize().getWidth())));
        return kotlin.Unit.INSTANCE;
    }
}
