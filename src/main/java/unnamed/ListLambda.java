package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.compose.runtime.DisposableEffectResult;
import java.util.ArrayList;
import java.util.List;

/**
 * WebUtils.ShowChapterList's view of a reader, by kind: 5 makes the list of the reader's chapters
 * (a tap goes to the chapter); 6 is the effect that forgets the chapters when the list leaves.
 */
public final class ListLambda implements Callback1 {
    public final ReaderController reader;
    public final byte kind;

    public ListLambda(ReaderController reader, byte kind) {
        this.reader = reader;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 5) {
            List chapters = reader.chapters;
            List<String> titles = new ArrayList<>();
            for (Object chapter : chapters) {
                titles.add(((TocEntry) chapter).title);
            }
            ListView view = new ListView((Context) arg);
            view.setAdapter(new ArrayAdapter<>((Context) arg, android.R.layout.simple_list_item_1, titles));
            view.setOnItemClickListener((parent, item, position, id) -> reader.seekToLink((TocEntry) chapters.get(position)));
            return view;
        }
        return (DisposableEffectResult) () -> reader.chapters = kotlin.collections.CollectionsKt.emptyList();
    }
}
