/*
 * Compose host view bound to a given Window. Its composable body is kept in a MutableState that
 * starts as ContentDefaults.placeholder and is invoked by Content.
 */
package unnamed;

import android.content.Context;
import android.view.Window;

public final class DialogWindowHost extends ComposeViewBase implements WindowProvider {

    public boolean shouldCreateComposition;
    public final Window window;
    public final MutableState content;

    public DialogWindowHost(Context context, Window window) {
        super(context);
        this.window = window;
        this.content = StateFactory.mutableStateOf(ContentDefaults.placeholder);
    }

    @Override
    public final void Content(int changed, Composer composer) {
        composer.startRestartGroup(576708319);
        // Bit 4 marks this instance as changed and bit 2 as unchanged; when only unchanged bits
        // are set, the group is skipped. The restart scope re-runs Content through RestartLambda
        // with the same changed flags.
        int dirty = (composer.changedInstance(this) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            ((SuspendFunction2) this.content.getValue()).invoke(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartLambda(this, changed, (byte) 18);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final Window getWindow_2() {
        return this.window;
    }
}
