package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The bookmarks screen's page of a bookmark (ColorPalettes.renderBookmarks, kind 8): the page index
 * of the annotation whose text (cut to 120 characters) is the bookmark's title, or null when none is.
 */
public final class BookmarkMapper implements Function1<Object, Object> {
    private final List annotations;

    public BookmarkMapper(List annotations, byte kind) {
        this.annotations = annotations;
    }

    @Override
    public Object invoke(Object title) {
        for (Object o : annotations) {
            BookItem item = (BookItem) o;
            if (kotlin.text.StringsKt.take(item.text, 120).equals(title)) {
                return item.index;
            }
        }
        return null;
    }
}
