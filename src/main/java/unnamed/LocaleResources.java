package unnamed;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

/** The language the app's texts are shown in, and the scope their loading runs in. */
public final class LocaleResources {
    public static final LocaleResources INSTANCE = new LocaleResources();
    public static final CoroutineScope scope = CoroutineScopes.create(DefaultDispatcher.io);

    private LocaleResources() {
    }

    /** The stored language, or the default locale's when none is stored. */
    public static String currentTag() {
        String language = AppSettings.getLanguage();
        return language.isEmpty() ? Locale.getDefault().toLanguageTag() : language;
    }
}
