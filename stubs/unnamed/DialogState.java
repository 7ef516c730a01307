package unnamed;

/** Stand-in: material's TooltipState under one of the app's renamed names: whether the popup shows. */
public final class DialogState {
    public final StateHolder2 visible = new StateHolder2(Boolean.FALSE);
}
