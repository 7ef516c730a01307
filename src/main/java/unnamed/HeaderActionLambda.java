package unnamed;

/** The action of a section header (kind 6, ComposeListRenderer.ShowItemList): an arrow icon that runs onClick. */
public final class HeaderActionLambda implements ComposableContent {
    public final Producer onClick;
    public final byte kind;

    public HeaderActionLambda(Producer onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        ComposeListRenderer.drawIcon((DrawableResource) IconSet.glyphicons222ChevronUp.getValue(), onClick, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
