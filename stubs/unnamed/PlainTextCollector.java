// Stand-in: jsoup's text accumulator (the visible text of a document) under the project's renamed name.
package unnamed;

public final class PlainTextCollector {
    private final StringBuilder out;

    public PlainTextCollector(StringBuilder out) {
        this.out = out;
    }

    public final void collect(HtmlDocument document) {
        out.append(document.document.text());
    }
}
