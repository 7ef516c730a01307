package unnamed;

import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * The content of one entry of the pager's list: the entry's text. The pager state and the scope are
 * those of the list it belongs to.
 */
public final class PlacementBlock implements kotlin.jvm.functions.Function4 {
    private final List items;
    private final ConfigRepository repository;
    private final CoroutineScope scope;

    public PlacementBlock(List items, ConfigRepository repository, CoroutineScope scope) {
        this.items = items;
        this.repository = repository;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        Text.showText(String.valueOf(items.get((Integer) index)), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 0, 0, 0);
        return UnitResult.INSTANCE;
    }
}
