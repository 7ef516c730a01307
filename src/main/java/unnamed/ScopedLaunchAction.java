package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** The click that ColorPalettes.rememberScopedAction makes (kind 1): runs the action in a coroutine of the composition's scope. */
public final class ScopedLaunchAction implements Producer {
    private final CoroutineScope scope;
    private final Producer action;

    public ScopedLaunchAction(CoroutineScope scope, Producer action, byte kind) {
        this.scope = scope;
        this.action = action;
    }

    @Override
    public Object invoke() {
        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, continuation) -> action.invoke());
        return kotlin.Unit.INSTANCE;
    }
}
