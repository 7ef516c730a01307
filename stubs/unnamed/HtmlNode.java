// Stand-in: jsoup's Node under the project's renamed name; a view of a jsoup node (two views of one
// node are equal), handing on to jsoup.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.FormElement;
import org.jsoup.nodes.Node;

public class HtmlNode {
    public final Node node;

    public HtmlNode(Node node) {
        this.node = node;
    }

    /** The view of a jsoup node: a document, a form, another element or a plain node. */
    public static HtmlNode of(Node node) {
        if (node == null) {
            return null;
        }
        if (node instanceof Document) {
            return new HtmlDocument((Document) node);
        }
        if (node instanceof FormElement) {
            return new HtmlFormElement((FormElement) node);
        }
        if (node instanceof Element) {
            return new HtmlElement((Element) node);
        }
        return new HtmlNode(node);
    }

    static List<HtmlNode> views(List<? extends Node> nodes) {
        List<HtmlNode> out = new ArrayList<>(nodes.size());
        for (Node n : nodes) {
            out.add(of(n));
        }
        return out;
    }

    public HtmlNode getParent() {
        return of(node.parent());
    }

    public HtmlDocument ownerDocument() {
        Document owner = node.ownerDocument();
        return owner == null ? null : new HtmlDocument(owner);
    }

    public NodeList2 childNodes() {
        return new NodeList2(views(node.childNodes()));
    }

    /** Deep copies of the children, without a parent. */
    public List<HtmlNode> childNodesCopy() {
        return views(node.childNodesCopy());
    }

    /** Moves the nodes under this one, after its children (only an element holds children). */
    public void appendChildren(Collection<? extends HtmlNode> children) {
        Element element = (Element) node;
        for (HtmlNode child : children) {
            element.appendChild(child.node);
        }
    }

    public void appendChild(HtmlNode child) {
        ((Element) node).appendChild(child.node);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HtmlNode && ((HtmlNode) other).node == node;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(node);
    }

    @Override
    public String toString() {
        return node.outerHtml();
    }
}
