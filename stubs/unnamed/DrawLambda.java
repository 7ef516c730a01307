package unnamed;

/** Part of the Compose UI stand-in: a graphics layer's recorded block (kind 18: hands the layer's draw scope to the content callback). */
public final class DrawLambda implements Callback1 {
    private final Callback1 callback;

    public DrawLambda(DrawScope scope, Density density, Callback1 callback, byte kind) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object layerScope) {
        callback.invoke(layerScope);
        return UnitResult.INSTANCE;
    }
}
