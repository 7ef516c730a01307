// Stand-ins: Compose foundation's focusable node parts (foundation is not served) as PrefsActionDispatcher
// kinds 5 and 6 run them when a focus state changes: the focus state (ViewState), the node that pins its
// item while focused (ViewHost), the node that also tells its callback, brings itself into view and
// publishes focus interactions (ChildViewHost), observed reads (NodeObserver, ObserverBlock), a pinned
// item's handle (PinHandle), the focus callback (FocusChangeCallback) and the child view whose node it
// follows (ChildView). The stand-in tree has no pinnable lists or scroll parents: a node's pinnable
// handle stays null until one is given, and bringing into view moves nothing.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public interface ViewState {
    /** Whether the node has focus. */
    boolean isActive();
}

/** A pinned item's handle: pins the item, and lets it go. */
interface PinHandle {
    void activate();

    void cancel();
}

interface FocusChangeCallback {
    void invoke(boolean focused);
}

interface ChildView {
    UiNode getNode();
}

class ViewHost {
    boolean attached;
    /** The handle that the node's pinnable container gives (null without one). */
    PinHandle pinnable;
    /** The handle held while focused. */
    PinHandle subscription;
}

final class ChildViewHost implements Awaitable {
    boolean attached;
    PinHandle pinnable;
    PinHandle subscription;
    FocusChangeCallback callback;
    ChildView childView;
    /** Where its focus interactions are published, and the one under way. */
    ImageSource imageSource;
    WrappedValue imageWrapper;
    /** Times its focused state was refreshed. */
    int refreshes;
    private CoroutineScope scope;

    CoroutineScope createScope() {
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
        }
        return scope;
    }

    void refreshState() {
        refreshes++;
    }

    /** Publishes the interaction on the source. */
    void attachImage(ImageSource source, Object interaction) {
        source.open(interaction);
    }

    /** Brings the node into view: no scroll parent here moves it. */
    @Override
    public Object awaitDone(Object arg, Continuation completion) {
        return Unit.INSTANCE;
    }
}

final class NodeObserver {
    private NodeObserver() {
    }

    /** Runs the block (the stand-in tree tracks no reads to run it again). */
    static void observe(Object node, Function0 block) {
        block.invoke();
    }
}

/** Kinds 25 (ViewHost) and 27 (ChildViewHost): reads the node's pinnable handle into ref. */
final class ObserverBlock implements Function0<Object> {
    final ValueRef ref;
    final Object node;
    final byte kind;

    ObserverBlock(ValueRef ref, Object node, byte kind) {
        this.ref = ref;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ref.element = kind == 25 ? ((ViewHost) node).pinnable : ((ChildViewHost) node).pinnable;
        return Unit.INSTANCE;
    }
}
