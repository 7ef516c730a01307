// Stand-in: jsoup's text accumulator (what Element.text() runs) under the project's renamed name:
// appends a node's normalised text to a builder; hands on to jsoup.
package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;

public final class TextEncoder {
    private final StringBuilder builder;

    public TextEncoder(StringBuilder builder) {
        this.builder = builder;
    }

    public void encode(HtmlNode node) {
        if (node.node instanceof Element) {
            builder.append(((Element) node.node).text());
        } else if (node.node instanceof TextNode) {
            builder.append(((TextNode) node.node).text());
        }
    }
}
