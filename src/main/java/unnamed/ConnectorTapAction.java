package unnamed;

/** An ink group's button tap: on an active group with several shapes it opens the group's menu, else it turns ink on with the group's shape. */
public final class ConnectorTapAction implements Producer {
    public final boolean active;
    public final boolean hasChoices;
    public final PdfViewModel viewModel;
    public final ConnectorType shape;
    public final StateHolder2 menuState;

    public ConnectorTapAction(boolean active, boolean hasChoices, PdfViewModel viewModel, ConnectorType shape, StateHolder2 menuState) {
        this.active = active;
        this.hasChoices = hasChoices;
        this.viewModel = viewModel;
        this.shape = shape;
        this.menuState = menuState;
    }

    @Override
    public Object invoke() {
        if (active && hasChoices) {
            menuState.setValue(Boolean.TRUE);
        } else {
            viewModel.inkShapeState.setValue(shape);
            viewModel.inkActive.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
