package unnamed;

import java.util.Map;

/**
 * One-argument callbacks of the settings holders, chosen by kind: 16 writes a shelf name entry as
 * the NAME=title line ShelfSettings.parseShelfNames reads; 22 is ReaderPrefs' settings listener,
 * which brings its switches in line with a changed key. Kinds 6 and 7 are the library list's item keys
 * (a book's path; with the author-last-name sort the key also holds that name), kinds 8 to 13 the
 * section title of a book under the list's first sort: publication year, file date (year-month),
 * book date, author last name, author and publisher.
 */
public final class SettingsCallback implements Callback1 {
    public final byte kind;

    public SettingsCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 6:
                return ((Book) arg).path;
            case 7:
                return ((Book) arg).authorLastName + "|" + ((Book) arg).path;
            case 8:
                return ((Book) arg).year == null ? "" : String.valueOf(((Book) arg).year);
            case 9:
                return new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ROOT).format(new java.util.Date(((Book) arg).date));
            case 10:
                return orEmpty(((Book) arg).pubDate);
            case 11:
                return orEmpty(((Book) arg).authorLastName);
            case 12:
                return orEmpty(((Book) arg).getAuthor());
            case 13:
                return orEmpty(((Book) arg).publisher);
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

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
