/*
 * Captures every argument of one ContentPresenter.present call so the same call can be replayed
 * later. invoke casts the composer argument and passes the captured values on in constructor
 * order, with recomputed change flags and the composer added last. The incoming changed argument
 * is only cast to Integer, so a null or non-Integer value throws. Its value is otherwise not read,
 * and the result is always UnitResult.INSTANCE.
 */
package unnamed;

/**
 * Calls the presenter again with the captured arguments and updated change flags.
 */
public final class ContentWrapper2 implements SuspendFunction2 {
    /**
     * colors is the ContentPresenter that invoke calls, and typography is passed as present's
     * first argument.
     */
    public final ContentPresenter colors;
    public final PresenterState typography;
    public final Modifier2 modifier;
    public final boolean visible;
    public final PresenterShapes shapes;
    public final SuspendFunction2 content;
    public final ComposableContent trailingContent;
    public final float minWidth;
    public final float minHeight;
    public final int changedFlags;

    public ContentWrapper2(
            ContentPresenter colors,
            PresenterState typography,
            Modifier2 modifier,
            boolean visible,
            PresenterShapes shapes,
            SuspendFunction2 content,
            ComposableContent trailingContent,
            float minWidth,
            float minHeight,
            int changedFlags
    ) {
        this.colors = colors;
        this.typography = typography;
        this.modifier = modifier;
        this.visible = visible;
        this.shapes = shapes;
        this.content = content;
        this.trailingContent = trailingContent;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer_, Object changed_) {
        UiComposer composer = (UiComposer)composer_;
        ((Integer)changed_).getClass();
        // Bit 1 is ORed into the captured flags before MiscUtils.updateChangedFlags, so the
        // replayed call always carries that bit, whatever the caller originally passed.
        int changedFlags = MiscUtils.updateChangedFlags(this.changedFlags | 1);
        ContentPresenter presenter = this.colors;
        PresenterState state = this.typography;
        Modifier2 modifier = this.modifier;
        boolean visible = this.visible;
        PresenterShapes shapes = this.shapes;
        SuspendFunction2 content = this.content;
        ComposableContent trailing = this.trailingContent;
        float minWidth = this.minWidth;
        float minHeight = this.minHeight;

        // Arguments must stay in present's parameter order, with the composer and the recomputed
        // flags last.
        presenter.present(state, modifier, visible, shapes, content, trailing, minWidth, minHeight, composer, changedFlags);
        return UnitResult.INSTANCE;
    }
}
