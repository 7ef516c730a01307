// Stand-in: jsoup's node child list under the project's renamed name (its entries are items).
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class NodeList2 extends AbstractList<HtmlNode> {
    public final List<HtmlNode> items;

    public NodeList2(List<HtmlNode> items) {
        this.items = items;
    }

    @Override
    public HtmlNode get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
