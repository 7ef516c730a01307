package unnamed;

import java.util.Map;

/**
 * One-argument callbacks of the settings holders, chosen by kind: 16 writes a shelf name entry as
 * the NAME=title line ShelfSettings.parseShelfNames reads; 22 is ReaderPrefs' settings listener,
 * which brings its switches in line with a changed key.
 */
public final class SettingsCallback implements Callback1 {
    public final byte kind;

    public SettingsCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 16: {
                Map.Entry entry = (Map.Entry) arg;
                return ((ShelfType) entry.getKey()).name() + "=" + entry.getValue();
            }
            default: {
                Preferences settings = AppSettings.settings;
                switch ((String) arg) {
                    case "pageAnimation":
                        ReaderPrefs.pageAnimation.setValue(AppSettings.isPageAnimation());
                        break;
                    case "showCovers":
                        ReaderPrefs.showCovers.setValue(settings.getBoolean("showCovers", true));
                        break;
                    case "showFileNames":
                        ReaderPrefs.showFileNames.setValue(settings.getBoolean("showFileNames", false));
                        break;
                    default:
                        break;
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
