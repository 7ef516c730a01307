package unnamed;

import java.util.ArrayList;

/**
 * Builds the HTML body of an office document (RTF, DOC, DOCX): paragraphs and headings, formatted
 * runs, links, images, anchors, footnote marks and tables. Text goes into the open block; flush
 * ends the block as a paragraph or, for an outline level of 1 to 6, a heading. While a table is
 * open its markup is written in place, so blocks flushed inside a cell land in that cell. In
 * COVER mode the first image ends the parse with a CoverFoundException.
 */
public final class HtmlDocumentBuilder {
    public final OutputTarget target;
    public final StringBuilder body = new StringBuilder();
    public final StringBuilder block = new StringBuilder();
    public boolean hasOpenBlock;
    /** One TableState per open table. */
    public final ArrayList tableStack = new ArrayList();
    /** The open lists, outermost first: true for a numbered one. */
    public final ArrayList<Boolean> listStack = new ArrayList<>();

    public HtmlDocumentBuilder(OutputTarget target) {
        this.target = target;
    }

    public static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public final void appendText(String text, RunStyle style, String link) {
        if (text.isEmpty()) {
            return;
        }
        String html = escape(text);
        if (style.bold) html = "<b>" + html + "</b>";
        if (style.italic) html = "<i>" + html + "</i>";
        if (style.underline) html = "<u>" + html + "</u>";
        if (style.strike) html = "<s>" + html + "</s>";
        if (style.superscript) html = "<sup>" + html + "</sup>";
        if (style.sub) html = "<sub>" + html + "</sub>";
        if (link != null) html = "<a href=\"" + escape(link) + "\">" + html + "</a>";
        block.append(html);
        hasOpenBlock = true;
    }

    /** An inline image as a data URI; widthPx, when given, sets its width. */
    public final void appendImage(byte[] data, Integer widthPx, String alt) {
        if (target == OutputTarget.COVER) {
            throw new CoverFoundException(data);
        }
        String mime = data.length > 3 && (data[0] & 0xFF) == 0x89 && data[1] == 'P' ? "image/png"
                : data.length > 2 && (data[0] & 0xFF) == 0xFF && (data[1] & 0xFF) == 0xD8 ? "image/jpeg"
                : data.length > 3 && data[0] == 'G' && data[1] == 'I' ? "image/gif" : "image/*";
        block.append("<img src=\"data:").append(mime).append(";base64,")
                .append(java.util.Base64.getEncoder().encodeToString(data)).append('"');
        if (widthPx != null) block.append(" width=\"").append(widthPx).append('"');
        if (alt != null) block.append(" alt=\"").append(escape(alt)).append('"');
        block.append("/>");
        hasOpenBlock = true;
    }

    public final void appendAnchor(String id) {
        block.append("<a id=\"").append(escape(id)).append("\"></a>");
    }

    /** The mark in the text that links to footnote number. */
    public final void appendFootnoteLink(int number) {
        block.append("<sup><a id=\"fnref").append(number).append("\" href=\"#fn").append(number).append("\">")
                .append(number).append("</a></sup>");
        hasOpenBlock = true;
    }

    /** The start of footnote number, linking back to its mark. */
    public final void appendFootnoteAnchor(int number) {
        block.append("<a id=\"fn").append(number).append("\" href=\"#fnref").append(number).append("\">")
                .append(number).append("</a> ");
        hasOpenBlock = true;
    }

    public final void appendLineBreak() {
        block.append("<br/>");
        hasOpenBlock = true;
    }

    /** Ends the open block as an item of the list given, or as flush(outlineLevel) does without one. */
    public final void flush(int outlineLevel, ListFormat list) {
        if (list == null) {
            flush(outlineLevel);
            return;
        }
        if (block.length() == 0) {
            hasOpenBlock = false;
            return;
        }
        closeLists(list.level + 1);
        if (listStack.size() == list.level + 1 && listStack.get(list.level) != list.ordered) {
            closeLists(list.level);
        }
        while (listStack.size() < list.level + 1) {
            body.append(list.ordered ? "<ol>\n" : "<ul>\n");
            listStack.add(list.ordered);
        }
        body.append("<li>").append(block).append("</li>\n");
        block.setLength(0);
        hasOpenBlock = false;
    }

    /** Ends the open block: a heading for outline levels 1 to 6 (deeper ones as 6), else a paragraph. */
    public final void flush(int outlineLevel) {
        if (block.length() == 0) {
            hasOpenBlock = false;
            return;
        }
        closeLists(0);
        String tag = outlineLevel > 0 ? "h" + Math.min(outlineLevel, 6) : "p";
        body.append('<').append(tag).append('>').append(block).append("</").append(tag).append(">\n");
        block.setLength(0);
        hasOpenBlock = false;
    }

    /** flush with its defaults: bit 1 of mask leaves the level out (0). */
    public static void flush(HtmlDocumentBuilder builder, int outlineLevel, int mask) {
        builder.flush((mask & 1) != 0 ? 0 : outlineLevel);
    }

    public final void flushPending() {
        flush(0);
    }

    /** Opens a table, a row and a cell where they are not open yet. */
    public final void ensureCell() {
        if (tableStack.isEmpty()) {
            flush(0);
            body.append("<table>\n");
            tableStack.add(new TableState());
        }
        TableState table = (TableState) tableStack.get(tableStack.size() - 1);
        if (!table.rowOpen) {
            openRow();
        }
        if (!table.cellOpen) {
            openCell(1);
        }
    }

    public final void openRow() {
        closeRow();
        body.append("<tr>");
        ((TableState) tableStack.get(tableStack.size() - 1)).rowOpen = true;
    }

    /** Opens a cell spanning span columns, closing the open one first. */
    public final void openCell(int span) {
        closeTableCell();
        TableState table = (TableState) tableStack.get(tableStack.size() - 1);
        if (!table.rowOpen) {
            openRow();
        }
        body.append(span > 1 ? "<td colspan=\"" + span + "\">" : "<td>");
        table.cellOpen = true;
    }

    public final void closeTableCell() {
        if (tableStack.isEmpty()) {
            return;
        }
        TableState table = (TableState) tableStack.get(tableStack.size() - 1);
        if (table.cellOpen) {
            flush(0);
            body.append("</td>");
            table.cellOpen = false;
        }
    }

    public final void closeRow() {
        if (tableStack.isEmpty()) {
            return;
        }
        closeTableCell();
        TableState table = (TableState) tableStack.get(tableStack.size() - 1);
        if (table.rowOpen) {
            body.append("</tr>\n");
            table.rowOpen = false;
        }
    }

    public final void closeTable() {
        if (tableStack.isEmpty()) {
            return;
        }
        closeRow();
        body.append("</table>\n");
        tableStack.remove(tableStack.size() - 1);
    }

    /** Closes the open lists deeper than level (0 closes them all). */
    public final void closeLists(int level) {
        while (listStack.size() > level) {
            body.append(listStack.remove(listStack.size() - 1) ? "</ol>\n" : "</ul>\n");
        }
    }

    public final void mergeFrom(HtmlDocumentBuilder other) {
        other.flushPending();
        while (!other.tableStack.isEmpty()) {
            other.closeTable();
        }
        body.append(other.body);
    }

    public final boolean isEmpty() {
        return body.length() == 0 && block.length() == 0;
    }
}
