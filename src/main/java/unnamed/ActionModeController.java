/*
 * Keeps an Android View, a coordinates callback, an input-mode producer, an ActionMode slot and
 * its callback, and three MenuAction objects built on this controller with different byte tags.
 * The first MenuAction is wrapped in showMenuState. actionMode, actionModeCallback and pendingHide
 * start null and can be set later. startInput runs a StartInputBlock for the given session under
 * withContext on the default dispatcher, in the scope held by scopeHelper.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeController implements StartInputSource {
    public final View view;
    public final Callback1 layoutCoordinates;
    public final Producer inputModeManager;

    public final ScopeHelper scopeHelper;

    public final MenuAction hideMenuAction;

    public Runnable pendingHide;
    public final MenuAction showMenuAction;
    public ActionMode actionMode;
    public final MenuState showMenuState;
    public ActionCallback actionModeCallback;

    public ActionModeController(View view, Callback1 layoutCoordinates, Producer inputModeManager) {
        this.view = view;
        this.layoutCoordinates = layoutCoordinates;
        this.inputModeManager = inputModeManager;

        this.scopeHelper = new ScopeHelper();

        this.showMenuState = new MenuState(new MenuAction(this, (byte) 0));
        this.showMenuAction = new MenuAction(this, (byte) 1);
        this.hideMenuAction = new MenuAction(this, (byte) 2);
    }

    @Override
    public final Object startInput(InputSession inputSession, Continuation continuation) {
        StartInputBlock block = new StartInputBlock(this, inputSession, null, (byte) 1);

        SuspendLambda suspendLambda = (SuspendLambda) continuation;
        ScopeHelper scope = this.scopeHelper;
        scope.getClass();

        ResolverObserverCoroutine coroutine = new ResolverObserverCoroutine(DispatcherHolder.Default, scope, block, null, (byte) 4);
        Object result = CoroutineScopes.withContext(suspendLambda, coroutine);

        // withContext returns the suspension marker when the block suspends. That marker must be
        // passed up unchanged so the caller suspends as well; any other result means the block
        // finished, and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
