// Stand-in: the media library's MIME type normalizer (MimeTypes.normalizeMimeType) under a renamed name.
package unnamed;

import java.util.Locale;

public final class StringNormalizer {
    private StringNormalizer() {
    }

    /** The MIME type in lower case with its common aliases replaced; null stays null. */
    public static String normalize(String mimeType) {
        if (mimeType == null) return null;
        String type = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (type) {
            case "audio/x-flac": return "audio/flac";
            case "audio/mp3": return "audio/mpeg";
            case "audio/x-wav": return "audio/wav";
            default: return type;
        }
    }
}
