package unnamed;

/** An open table of an HtmlDocumentBuilder: whether a row and a cell are open in it. */
public final class TableState {
    public boolean rowOpen;
    public boolean cellOpen;
}
