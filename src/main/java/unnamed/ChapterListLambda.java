/*
 * Composes WebUtils.ShowChapterList again with the reader and chapter list it captured. The
 * composer handed to invoke is cast to gj2 for that call.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WebUtils.ShowChapterList: composes it again with the same reader and chapters. */
public final class ChapterListLambda implements Function2<Object, Object, Object> {
    public final ReaderController reader;
    public final List chapters;
    public final int changed;
    public final byte kind;

    public ChapterListLambda(ReaderController reader, List chapters, int changed, byte kind) {
        this.reader = reader;
        this.chapters = chapters;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedNow) {
        // The stored flags, with their lowest bit set, are what go through
        // NodeUpdater.updateChangedFlags.
        WebUtils.ShowChapterList(reader, chapters, (gj2) composer, NodeUpdater.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
