/*
 * Each call copies the captured chapter list into the reader and adds one to listKeyState, but
 * only when the reader holds a different list. It returns without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.List;
import kotlin.coroutines.Continuation;

/** WebUtils.ShowChapterList's effect (kind 28): when the chapters change, the list view is made again with them. */
public final class ChapterSyncLambda implements Function2<Object, Object, Object> {
    public final ReaderController reader;
    public final List chapters;
    public final byte kind;

    public ChapterSyncLambda(ReaderController reader, List chapters, Continuation completion, byte kind) {
        this.reader = reader;
        this.chapters = chapters;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The lists are compared by reference, so an equal but separate list still counts as a
        // change: a key of 3 becomes 4.
        if (reader.chapters != chapters) {
            reader.chapters = chapters;
            reader.listKeyState.i(reader.listKeyState.h() + 1);
        }
        return kotlin.Unit.INSTANCE;
    }
}
