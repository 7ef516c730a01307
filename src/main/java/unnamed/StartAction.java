package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** The toggle's start: the toggle shows the session active, the panel closes and the session starts in the scope. */
public final class StartAction implements Producer {
    private final CoroutineScope scope;
    private final SessionModel session;
    private final StateHolder2 active;
    private final PanelState panel;
    public final byte kind;

    public StartAction(CoroutineScope scope, SessionModel session, StateHolder2 active, PanelState panel, byte kind) {
        this.scope = scope;
        this.session = session;
        this.active = active;
        this.panel = panel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        active.setValue(Boolean.TRUE);
        panel.open.setValue(Boolean.FALSE);
        CoroutineBuilders.launch(scope, null, null, (kotlin.jvm.functions.Function2) (s, continuation) -> session.start((kotlin.coroutines.Continuation) continuation), 3);
        return kotlin.Unit.INSTANCE;
    }
}
