package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Keeps the chapter the reader is in, with its book's path, as the last read place (launched by SuspendTask2 kind 4, kind 9). */
public final class SnippetTask implements Function2<Object, Continuation<? super Unit>, Object> {
    public final ChapterInfo chapter;
    public final byte kind;

    public SnippetTask(ChapterInfo chapter, Continuation continuation, byte kind) {
        this.chapter = chapter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        java.util.Map edits = new java.util.LinkedHashMap();
        edits.put("lastChapter", chapter.name);
        edits.put("lastChapterPath", chapter.path);
        AppSettings.settings.apply(edits, null);
        return Unit.INSTANCE;
    }
}
