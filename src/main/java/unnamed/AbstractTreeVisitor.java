/*
 * Visits a node in three steps: beforeChildren, then AppUiUtils.applyModifier on each child in
 * list order with the same renderer, then afterChildren. Subclasses supply only the two hooks, and
 * node.getClass() makes a null node fail before any hook runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class AbstractTreeVisitor implements TreeVisitor {

    @Override
    public void traverse(HtmlRenderer context, String name, Node node) {
        node.getClass();
        beforeChildren(context, name, node);
        Iterator<Node> iterator = ((List<Node>) node.children()).iterator();
        while (iterator.hasNext()) {
            Node child = iterator.next();
            AppUiUtils.applyModifier(child, context);
        }
        afterChildren(context, name, node);
    }
    public abstract void afterChildren(HtmlRenderer htmlRenderer, String name, Node node);
    public abstract void beforeChildren(HtmlRenderer htmlRenderer, String name, Node node);
}
