// Stand-in: jsoup's LeafNode (renamed Node2), a node that holds one value and no children, as a view
// of a jsoup text node (jsoup's own LeafNode can't be extended outside its package); TextNode is one.
package unnamed;

import org.jsoup.nodes.Document;

public abstract class Node2 extends HtmlNode {
    public String baseUri = "";

    protected Node2() {
        super(new org.jsoup.nodes.TextNode(""));
    }

    /** The leaf's value (jsoup's coreValue: the attribute under the node's name). */
    public String getValue() {
        return node.attr(node.nodeName());
    }

    public abstract HtmlNode shallowCopy();

    /** A copy of the same kind (shallowCopy), with the value. */
    public HtmlNode copyNode() {
        Node2 copy = (Node2) shallowCopy();
        copy.node.attr(copy.node.nodeName(), getValue());
        return copy;
    }

    @Override
    public Object clone() {
        return copyNode();
    }

    public abstract String getNodeName();

    public abstract void write(HtmlWriter writer, PrintSettings settings);

    /** The node as HTML, with the output settings of its document (jsoup's defaults without one). */
    public String toHtml() {
        Document owner = node.ownerDocument();
        StringBuilder out = new StringBuilder();
        write(new HtmlWriter(out), new PrintSettings(owner != null ? owner.outputSettings() : new Document("").outputSettings()));
        return out.toString();
    }
}
