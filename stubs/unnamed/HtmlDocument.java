// Stand-in: jsoup's Document under the project's renamed name; hands on to jsoup.
package unnamed;

import org.jsoup.nodes.Document;

public final class HtmlDocument extends HtmlElement {
    public final Document document;

    public HtmlDocument(Document document) {
        super(document);
        this.document = document;
    }

    public HtmlDocument(String baseUri) {
        this(new Document(baseUri));
    }

    public HtmlElement body() {
        return new HtmlElement(document.body());
    }

    /** The quirks mode the document was parsed in. */
    public Document.QuirksMode getDocumentMode() {
        return document.quirksMode();
    }

    public void setDocumentMode(Document.QuirksMode mode) {
        document.quirksMode(mode);
    }
}
