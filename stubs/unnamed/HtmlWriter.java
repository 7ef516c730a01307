// Stand-in: jsoup's serializer output (renamed HtmlWriter): the Appendable that a node writes its HTML
// to, whose I/O failures jsoup reports as its SerializationException.
package unnamed;

import java.io.IOException;

import org.jsoup.SerializationException;

public final class HtmlWriter {
    public final Appendable out;

    public HtmlWriter(Appendable out) {
        this.out = out;
    }

    public HtmlWriter append(CharSequence text) {
        try {
            out.append(text);
        } catch (IOException e) {
            throw new SerializationException(e);
        }
        return this;
    }
}
