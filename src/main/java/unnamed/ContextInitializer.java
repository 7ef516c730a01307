package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

/**
 * From API 33 the system keeps the per-app language: a language stored in the settings that the
 * system does not hold yet is handed to it once, so LocaleWrapper can leave the context as it is.
 */
public final class ContextInitializer {
    private ContextInitializer() {
    }

    public static void install(Context context) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        String language = AppSettings.getLanguage();
        LocaleManager manager = context.getSystemService(LocaleManager.class);
        if (language.isEmpty() || manager == null || !manager.getApplicationLocales().isEmpty()) {
            return;
        }
        manager.setApplicationLocales(LocaleList.forLanguageTags(language));
    }
}
