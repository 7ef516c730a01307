/*
 * Two constructors fill the same three untyped slots, and kind tells compose how to cast them
 * back.
 */
package unnamed;

/**
 * Kind 17: recomposes Badge.roleButton with the same arguments. Kind 18: the content of
 * Badge.titledCard (the title, the subtitle when there is one, then the content).
 */
public final class oi extends BadgeContent {
    private final Object first;
    private final Object second;
    private final Object third;
    private final int changed;
    private final byte kind;

    public oi(v00 alignment, Producer onDragEnd, Callback1 onDrag, int changed, byte kind) {
        this.first = alignment;
        this.second = onDragEnd;
        this.third = onDrag;
        this.changed = changed;
        this.kind = kind;
    }

    public oi(String title, String subtitle, ComposableLambda content, byte kind) {
        this.first = title;
        this.second = subtitle;
        this.third = content;
        // Card content carries no flags, so changed is 0.
        this.changed = 0;
        this.kind = kind;
    }

    @Override
    protected void compose(Composer composer) {
        // Only kind 17 takes the restart path, and every other kind is drawn as a card, so the
        // slots must match the constructor that belongs to the kind.
        if (kind == 17) {
            // changed | 1 sets bit 0 of the captured flags before they are adjusted for the
            // restart.
            Badge.roleButton((v00) first, (Producer) second, (Callback1) third, composer, NodeUpdater.updateChangedFlags(changed | 1));
            return;
        }
        UiKit.text(composer, (String) first, null);
        // A null subtitle skips its text, while any string, even an empty one, still emits a text
        // node.
        if (second != null) {
            UiKit.text(composer, (String) second, null);
        }
        part(third, composer);
    }
}
