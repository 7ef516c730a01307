package unnamed;

/**
 * The sectioned list's fixed factories: kind 11 the default of its section inset local (no inset),
 * kind 12 a new grid state, kind 13 a new list state.
 */
public final class SectionedListFactory implements Producer {
    public final byte kind;

    public SectionedListFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            return new FloatSize(0.0F);
        }
        return kind == 12 ? new ViewModelHolder(0, 0) : new PageController();
    }
}
