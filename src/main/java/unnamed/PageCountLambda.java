package unnamed;

import java.util.List;

/** Kind 0: the page count of the bookmarks screen's pager, the size of the list it shows. */
public final class PageCountLambda implements Callback0 {
    private final List list;

    public PageCountLambda(List list, byte kind) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return list.size();
    }
}
