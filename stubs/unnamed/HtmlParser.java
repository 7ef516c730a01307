// Stand-in: jsoup's HtmlTreeBuilder under the project's renamed name; hands on to jsoup. The tree-builder
// state DefaultFilter's helpers and LineSegmenter's fragment parse use (tokenizer, modes, open elements,
// context element) is kept here; a fragment is parsed by jsoup in the context element's tag.
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.ParseSettings;
import org.jsoup.parser.Parser;

public final class HtmlParser {
    private Reader input;
    public String baseUri;
    private HtmlDocument document;
    public Tokenizer tokenizer = new Tokenizer();
    public InsertionMode originalMode;
    public InsertionMode mode = InsertionMode.Initial;
    public final List<HtmlElement> stack = new ArrayList<>();
    public final List<InsertionMode> templateModes = new ArrayList<>();
    /** Whether the input is a fragment parsed in contextRoot's tag (its nodes go under contextRoot). */
    public boolean fragmentMode;
    public HtmlElement contextRoot;
    public HtmlFormElement formElement;

    public final void initialise(Reader input, String baseUri, ParserContext parser) {
        this.input = input;
        this.baseUri = baseUri;
        this.document = new HtmlDocument(baseUri);
    }

    public InsertionMode getInsertionMode() {
        return mode;
    }

    public void setInsertionMode(InsertionMode mode) {
        this.mode = mode;
    }

    public ParseSettings settings() {
        return ParseSettings.htmlDefault;
    }

    /** The tag of a name, normalised as the settings say. */
    public HtmlTag tagFor(String tagName, String normalName, String namespace, ParseSettings settings) {
        return HtmlTag.valueOf(settings.normalizeTag(tagName));
    }

    public HtmlDocument document() {
        return document;
    }

    /** Picks the insertion mode for the element on top of the open elements. */
    public void resetInsertionMode() {
        HtmlElement top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        mode = top != null && "template".equals(top.tag.name) ? InsertionMode.InTemplate : InsertionMode.InBody;
    }

    public final void runParser() {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        try {
            for (int n; (n = input.read(buffer)) > 0; ) {
                text.append(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (fragmentMode && contextRoot != null) {
            Element context = contextRoot.element();
            for (Node node : new ArrayList<>(Parser.parseFragment(text.toString(), context, baseUri))) {
                context.appendChild(node);
            }
        } else {
            document = new HtmlDocument(Jsoup.parse(text.toString(), baseUri));
        }
    }

    public final HtmlDocument getDocument() {
        return document;
    }

    /** Puts a new element for the start tag on the stack. */
    public HtmlElement insertElement(TagToken tag) {
        HtmlElement element = new HtmlElement(tag.name);
        if (tag.attributes != null) {
            for (TagAttribute attribute : tag.attributes) {
                element.attributes().put(attribute.key, attribute.value == null ? "" : attribute.value);
            }
        }
        stack.add(element);
        return element;
    }
}
