/*
 * Tag node whose toString wraps the e1() value as a closing tag, such as </name>.
 */
package unnamed;

public final class ClosingTagNode extends mc7 {
    public ClosingTagNode(nc7 parent, HtmlParser parser) {
        super(parent, parser);
    }

    @Override
    public final String toString() {
        return Strings.j("</", e1(), ">");
    }
}
