/*
 * Wraps a receiver and a two-argument function as a SuspendFunction2 whose invoke picks one of two
 * render calls by the kind byte. Both paths pass the given composer, and the stored flags with the
 * lowest bit set through AppUtils.interleaveBits, then return UnitValue.INSTANCE.
 */
package unnamed;

public final class LambdaAdapter implements SuspendFunction2 {
    public final byte kind;
    public final Object receiver;
    public final Function2Parameter function;
    public final byte flags;

    public LambdaAdapter(Object receiver, Function2Parameter function, int flags, byte kind) {
        super();
        this.kind = kind;
        this.flags = (byte) flags;
        this.function = function;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                DrawableResource card = (DrawableResource) receiver;
                Producer productionAction = (Producer) function;
                ComposeListRenderer.DrawCardDefault(
                        card,
                        productionAction,
                        (Composer) composer,
                        AppUtils.interleaveBits(flags | 1)
                );
                return UnitValue.INSTANCE;
            }
            default: {
                TextStyle style = (TextStyle) receiver;
                ComposableContent2 content = (ComposableContent2) function;
                TextRenderer.render(
                        style,
                        content,
                        (Composer) composer,
                        AppUtils.interleaveBits(flags | 1)
                );
                return UnitValue.INSTANCE;
            }
        }
    }
}
