// Stand-in: jsoup's HtmlTreeBuilder under the project's renamed name; hands on to jsoup.
package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;

import org.jsoup.Jsoup;

public final class HtmlParser {
    private Reader input;
    private String baseUri;
    private HtmlDocument document;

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
}
