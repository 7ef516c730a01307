// Stand-in: the ads SDK's actions that ActionQueue, its listener set, hands to each listener (each is
// called with one ActionSink and calls the same method on it), and the target they are about.
// DetachAction keeps its given name; the others are named here, as their given names
// (Mutex, HtmlWriter, ClearAction, FlagAction, Target) stand for other classes in the build.
package unnamed;

/** What a listener is attached to, bound to or detached from. */
final class ListenerTarget {
}

/** Tells a listener onDetach. */
final class DetachAction implements Callback1 {
    private final ListenerTarget target;

    DetachAction(ListenerTarget target, byte kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object listener) {
        ((ActionSink) listener).onDetach(target);
        return kotlin.Unit.INSTANCE;
    }
}

/** Tells a listener onAttach. */
final class AttachAction implements Callback1 {
    private final ListenerTarget target;

    AttachAction(ListenerTarget target, byte kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object listener) {
        ((ActionSink) listener).onAttach(target);
        return kotlin.Unit.INSTANCE;
    }
}

/** Tells a listener onBind. */
final class BindAction implements Callback1 {
    private final ListenerTarget target;

    BindAction(ListenerTarget target, byte kind) {
        this.target = target;
    }

    @Override
    public Object invoke(Object listener) {
        ((ActionSink) listener).onBind(target);
        return kotlin.Unit.INSTANCE;
    }
}

/** Tells a listener onClear. */
final class ClearListenerAction implements Callback1 {
    static final ClearListenerAction INSTANCE = new ClearListenerAction();

    @Override
    public Object invoke(Object listener) {
        ((ActionSink) listener).onClear();
        return kotlin.Unit.INSTANCE;
    }
}

/** Kind 3 sets a listener's enabled flag, kind 4 its visible flag. */
final class ListenerFlagAction implements Callback1 {
    private final byte kind;
    private final boolean value;

    ListenerFlagAction(byte kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object listener) {
        if (kind == 3) {
            ((ActionSink) listener).setEnabledFlag(value);
        } else {
            ((ActionSink) listener).setVisibleFlag(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
