package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * A row of the destinations list (DispatchLambda mode 18): the destination's label (an id/label
 * pair), marked when it is the current one, and a toggle showing whether it is selected; a click
 * on the toggle hands the destination's id on.
 */
public final class DestinationRow implements Function4<Object, Object, Object, Object, Object> {
    private final List destinations;
    private final String currentId;
    private final Callback1 onToggle;
    private final Map selected;
    private final byte kind;

    public DestinationRow(List destinations, String currentId, Callback1 onToggle, Map selected, byte kind) {
        this.destinations = destinations;
        this.currentId = currentId;
        this.onToggle = onToggle;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Pair2 destination = (Pair2) destinations.get((Integer) index);
        Composer c = (Composer) composer;
        String label = String.valueOf(destination.second);
        UiKit.text(c, destination.first.equals(currentId) ? "\u2022 " + label : label, null);
        Function0<Unit> onClick = () -> {
            onToggle.invoke(destination.first);
            return Unit.INSTANCE;
        };
        UiKit.button(c, Boolean.TRUE.equals(selected.get(destination.first)) ? "\u2611" : "\u2610", onClick, null, null);
        return Unit.INSTANCE;
    }
}
