// Stand-in: jsoup's Element under the project's renamed name; a view of a jsoup element. Its
// attributes() are the ones the tree builder's helpers copy from tokens (DefaultFilter).
package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.parser.Tag;

public class HtmlElement extends HtmlNode {
    public final HtmlTag tag;
    private final TagAttributes attributes = new TagAttributes();

    public HtmlElement(Element element) {
        super(element);
        this.tag = HtmlTag.valueOf(element.tagName());
    }

    public HtmlElement(String tag) {
        this(new Element(tag));
    }

    public HtmlElement(HtmlTag tag, String baseUri, TagAttributes attributes) {
        this(new Element(Tag.valueOf(tag.name), baseUri));
    }

    public final Element element() {
        return (Element) node;
    }

    public TagAttributes attributes() {
        return attributes;
    }

    /** Adds a new element of the tag name as the last child of parent. */
    public static HtmlElement appendElement(HtmlElement parent, String tagName) {
        return new HtmlElement(parent.element().appendElement(tagName));
    }
}
