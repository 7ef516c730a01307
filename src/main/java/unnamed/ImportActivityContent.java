/*
 * Composable content for the import screen, chosen by `kind`. Kind 0 wraps a remembered kind-1
 * lambda in `DefaultColors.provide`; kind 1 reads the activity's scan state, progress and count,
 * and draws the import progress. Both skip to the group end when `shouldExecute` returns false,
 * and both return `Unit`.
 */
package unnamed;

import kotlin.Unit;
import com.obvivan.LibreraImportActivity;

public final class ImportActivityContent implements SuspendFunction2 {
	public final byte kind;
	public final LibreraImportActivity activity;
	
    public ImportActivityContent(LibreraImportActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) composer;
                int i = ((Integer) obj).intValue();
                int stable = LibreraImportActivity.STABLE_FLAGS;
                if (c.shouldExecute(i & 1, (i & 3) != 2)) {
                    // The key 1517330045 and the mask 6 are passed through unchanged; the inner
                    // lambda shares this activity.
                    DefaultColors.provide(ComposableLambda.rememberLambda(1517330045, new ImportActivityContent(this.activity, (byte) 1), c), c, 6);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                int i = ((Integer) obj).intValue();
                int stable = LibreraImportActivity.STABLE_FLAGS;
                if (c.shouldExecute(i & 1, (i & 3) != 2)) {
                    LibreraImportActivity activity = this.activity;
                    // The scan values are read at draw time, so each recomposition shows their
                    // current values.
                    activity.drawImportProgress((ImportState) activity.scanState.getValue(), activity.scanProgress.read(), activity.scanCount.read(), c, 0);
                } else {
                    c.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
