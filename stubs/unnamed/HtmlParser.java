// Stand-in: jsoup's HtmlTreeBuilder under the project's renamed name; hands on to jsoup. The tree-builder
// state DefaultFilter's helpers use (tokenizer, modes, open elements) is kept here.
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;

public final class HtmlParser {
    private Reader input;
    private String baseUri;
    private HtmlDocument document;
    public Tokenizer tokenizer = new Tokenizer();
    public InsertionMode originalMode;
    public InsertionMode mode = InsertionMode.Initial;
    public final List<HtmlElement> stack = new ArrayList<>();

    public final void initialise(Reader input, String baseUri, ParserContext parser) {
        this.input = input;
        this.baseUri = baseUri;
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
        document = new HtmlDocument(Jsoup.parse(text.toString(), baseUri));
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
