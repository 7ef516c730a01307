// Stand-in: jsoup's Document.OutputSettings under the project's renamed name (PrintSettings), handing on to jsoup.
package unnamed;

import org.jsoup.nodes.Document;

public final class PrintSettings {
    public final Document.OutputSettings settings;

    public PrintSettings(Document.OutputSettings settings) {
        this.settings = settings;
    }
}
