/*
 * Keeps the arguments of a ColorPalettes.renderBookmarks call and reruns it on invoke with the
 * composer given. It uses the stored composerInt with bit 0 set as the changed flags, and the
 * flags passed to invoke are not used.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ColorPalettes.renderBookmarks: recomposes it with the same arguments (kind 23). */
public final class ReaderListAction implements Function2 {
    private final ReaderState ctx;
    private final ArrayList bookmarks;
    private final Producer onBookmarkClick;
    /**
     * These are the changed flags of the call; for example, 2 is passed as 3 on the rerun.
     */
    private final int composerInt;

    public ReaderListAction(ReaderState ctx, ArrayList bookmarks, Producer onBookmarkClick, int composerInt, byte kind) {
        this.ctx = ctx;
        this.bookmarks = bookmarks;
        this.onBookmarkClick = onBookmarkClick;
        this.composerInt = composerInt;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ColorPalettes.renderBookmarks(this.ctx, this.bookmarks, this.onBookmarkClick, (Composer) composer, NodeUpdater.updateChangedFlags(this.composerInt | 1));
        return kotlin.Unit.INSTANCE;
    }
}
