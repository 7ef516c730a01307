/*
 * Keeps the import activity, its phase, the progress counts and the changed flags, so that invoke
 * can redraw the progress card through the activity's drawImportProgress under a new composer.
 */
package unnamed;

import com.obvivan.LibreraImportActivity;
import kotlin.jvm.functions.Function2;

/** Restart lambda of the import activity's progress card: recomposes it with the same arguments. */
public final class ImportProgressUpdate implements Function2 {
    private final LibreraImportActivity activity;
    private final ImportState scan;
    private final int progress;
    private final int total;
    private final int changed;

    public ImportProgressUpdate(LibreraImportActivity activity, ImportState scan, int progress, int total, int changed) {
        this.activity = activity;
        this.scan = scan;
        this.progress = progress;
        this.total = total;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The field this.changed supplies the flags, not the parameter that shadows it. Bit 0 is
        // set before updateChangedFlags.
        activity.drawImportProgress(scan, progress, total, (Composer) composer, NodeUpdater.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
