// Stand-in: kotlin's SpreadBuilder (the list a vararg call with a spread argument is built in), under a
// telling name: HtmlFb2Utils names it CounterHolder, which holds a shared counter here.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class SpreadList {
    public final ArrayList list;

    public SpreadList(int size) {
        this.list = new ArrayList(size);
    }

    public void add(Object element) {
        list.add(element);
    }

    public void addAll(Object[] elements) {
        Collections.addAll(list, elements);
    }
}
