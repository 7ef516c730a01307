/*
 * Builds one button per shape of an ink group's option list. A click copies the view model's
 * per-group shape list, stores the shape at the group's index, makes it the pen shape, turns ink
 * on and closes the menu through menuState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The menu of an ink group: one button per shape; a click makes it the group's and the pen's shape and closes the menu. */
public final class ConnectorMenuContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final List options;
    public final PdfViewModel viewModel;
    public final ConnectorType current;
    public final StateHolder2 menuState;
    public final long color;

    public ConnectorMenuContent(List options, PdfViewModel viewModel, ConnectorType current, StateHolder2 menuState, long color) {
        this.options = options;
        this.viewModel = viewModel;
        this.current = current;
        this.menuState = menuState;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Each option is cast to ConnectorType, so options must hold only shapes.
        for (Object option : options) {
            ConnectorType shape = (ConnectorType) option;
            Producer pick = () -> {
                // Works on a copy, so the state is set to a new list rather than the held one
                // being edited in place.
                List shapes = new ArrayList((List) viewModel.inkShapesState.getValue());
                // The group is found by list equality, so options must equal one of
                // ConnectorGroups.groups: the LINE, ARROW, DOUBLE_ARROW list gives 1. Any other
                // list gives -1, and the per-group list is left as it was.
                int group = ConnectorGroups.groups.indexOf(options);
                if (group >= 0) {
                    shapes.set(group, shape);
                    viewModel.inkShapesState.setValue(shapes);
                }
                viewModel.inkShapeState.setValue(shape);
                viewModel.inkActive.setValue(Boolean.TRUE);
                menuState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            };
            // The selected flag marks the shape equal to current, the one in use when the menu was
            // built.
            UiKit.button((Composer) composer, shape.name(), pick, Modifier.b.with("selected", shape == current), null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
