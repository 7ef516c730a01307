package unnamed;

/** Kind 2: a cell of the plans table's first row: the plan's name (at the size that fits every name). */
public final class PlanNameContent implements ComposableContent {
    public final TextWidthProvider size;
    public final long packedSize;
    public final byte kind;

    public PlanNameContent(TextWidthProvider size, long packedSize, byte kind) {
        this.size = size;
        this.packedSize = packedSize;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tier, Object composer, Object changed) {
        UiKit.text((Composer) composer, ((PlanTier) tier).label, Modifier.b.with("fontSize", packedSize));
        return kotlin.Unit.INSTANCE;
    }
}
