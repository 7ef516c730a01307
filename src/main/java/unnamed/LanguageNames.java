package unnamed;

import java.util.Locale;

/** Names of the hyphenation languages: the language of a pattern file's code (such as "en-us") in the device's language. */
public final class LanguageNames {
    private LanguageNames() {
    }

    public static String displayName(String code) {
        return Locale.forLanguageTag(code).getDisplayLanguage();
    }
}
