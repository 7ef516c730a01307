// Stand-in for the media library's subtitle-parser factory types that ContentFilter names (renamed:
// Request a track format, FilterResult a parser), the DNS lookup (NamedLookup, Resolution,
// Resolutions), the proxy supplier, the TLS logger and the view-model extras value type.
package unnamed;

import java.util.logging.Logger;

public class Request {
    public final String mimeType;

    public Request(String mimeType) {
        this.mimeType = mimeType;
    }
}

interface FilterResult {
}

interface NamedLookup {
    Resolution forName(String name);
}

final class Resolution {
    final String name;

    Resolution(String name) {
        this.name = name;
    }
}

final class Resolutions {
    static final Resolution NONE = new Resolution("");

    private Resolutions() {
    }
}

interface ProxySupplier {
    Object get();
}

final class TlsLogging {
    static final Logger logger = Logger.getLogger("okhttp3.TLS");

    private TlsLogging() {
    }
}

final class ExtrasValue {
}
