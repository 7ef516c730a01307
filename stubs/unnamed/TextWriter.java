// Stand-in: jsoup's Entities.escape under the project's renamed name (TextWriter), handing on to jsoup.
package unnamed;

import org.jsoup.nodes.Entities;

public final class TextWriter {
    private TextWriter() {
    }

    /** Writes text with its HTML entities escaped as jsoup escapes a text node's (mode 1, the one TextNode uses). */
    public static void escape(HtmlWriter writer, String text, PrintSettings settings, int mode) {
        writer.append(Entities.escape(text, settings.settings));
    }
}
