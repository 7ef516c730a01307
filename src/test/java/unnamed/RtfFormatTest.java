/*
 * Runs a small RTF document through RtfParser into an HTML page builder, then checks the title,
 * author and creation date read from its info group and the HTML produced for its body.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class RtfFormatTest {
    /**
     * The escape \'e9 must come out as é under code page 1252, and \s1 refers to the stylesheet
     * entry "heading 1", so the first paragraph is expected as an h1.
     */
    private static final String RTF = "{\\rtf1\\ansi\\ansicpg1252\\deff0{\\fonttbl{\\f0 Times;}}"
            + "{\\stylesheet{\\s1 heading 1;}}"
            + "{\\info{\\title My Title}{\\author Ann Author}{\\creatim\\yr2020\\mo5\\dy7}}"
            + "\\pard\\s1 Chapter\\par\\pard Caf\\'e9 \\b bold\\b0  text\\par}";

    @Test
    public void rtfGivesMetadataAndTheReadersHtml() {
        HtmlDocumentBuilder page = new HtmlDocumentBuilder(OutputTarget.PAGE);
        // ISO-8859-1 maps each char of this ASCII-only string to one byte, so the backslash
        // escapes reach the parser unchanged.
        RtfParser parser = new RtfParser(RTF.getBytes(StandardCharsets.ISO_8859_1), page);
        parser.parse();
        BookMetadata meta = parser.buildMetadata();
        assertEquals("My Title", meta.title);
        assertEquals("Ann Author", meta.author);
        assertEquals(Integer.valueOf(2020), meta.publishYear);
        assertEquals("2020-05-07", meta.publishDate);
        page.flushPending();
        String html = page.body.toString();
        assertTrue(html, html.contains("<h1>Chapter</h1>"));
        assertTrue(html, html.contains("<p>Café <b>bold</b> text</p>"));
    }
}
