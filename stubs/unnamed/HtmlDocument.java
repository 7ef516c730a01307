// Stand-in: jsoup's Document under the project's renamed name; hands on to jsoup.
package unnamed;

import org.jsoup.nodes.Document;

public final class HtmlDocument {
    public final Document document;

    public HtmlDocument(Document document) {
        this.document = document;
    }

    public HtmlDocument(String baseUri) {
        this(new Document(baseUri));
    }
}
