// Stand-in: the Compose runtime's Flow.collectAsState under its renamed name; hands on to the
// served runtime through the composer the UI stand-in wraps.
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.Flow;

public final class FlowStateExt {
    private FlowStateExt() {
    }

    /** The flow's latest value as composition state, initial until it emits. */
    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed, int mask) {
        return SnapshotStateKt.collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer.real, changed, 0);
    }

    /**
     * HorizontalPager: a "pager" node showing the state's current page; content is a (pagerScope,
     * page, composer, changed) function.
     */
    public static void pager(int beyondViewportPageCount, int pageSpacing, int defaults, Object contentPadding, Object pageSize,
            Object content, Object flingBehavior, PagerStateBase state, Composer composer, Modifier modifier, Object key,
            Object verticalAlignment, Object snapPosition, Object nestedScrollConnection, boolean userScrollEnabled,
            boolean reverseLayout) {
        UiKit.node(composer, "pager", null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            int page = state.currentPage();
            if (page < state.pageTotal()) {
                ((Composer) c).startMovableGroup(-1, page);
                Fn.call(content, BoxScopeImpl.instance, page, c, 0);
                ((Composer) c).endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
    }
}
