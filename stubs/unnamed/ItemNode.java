package unnamed;

/** Stand-in: Glance's Emittable (renamed in the app): one node of a widget's tree with its modifier. */
public abstract class ItemNode {
    private SemanticsConfig modifier = SemanticsConfig.EMPTY;

    public SemanticsConfig getModifier() {
        return modifier;
    }

    public void setModifier(SemanticsConfig modifier) {
        this.modifier = modifier;
    }
}
