package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** The app's holder of work that outlives a screen: its main scope, on which such work is launched. */
public final class BackgroundWork {
    public static final BackgroundWork instance = new BackgroundWork();

    public static final CoroutineScope mainScope = CoroutineScopeKt.MainScope();

    private BackgroundWork() {
    }
}
