package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The reader colour themes as they are stored under "themes": a JSON array of {name, bg, text, shown, role}. */
public final class ListUtils {
    private ListUtils() {
    }

    public static String toJson(List themes) {
        Spine array = new Spine();
        for (Object o : themes) {
            ReaderTheme theme = (ReaderTheme) o;
            JsonObjectMap item = new JsonObjectMap();
            item.put(theme.name, "name");
            item.put(theme.bg, "bg");
            item.put(theme.text, "text");
            item.put(theme.shown, "shown");
            item.put(theme.mode.name(), "role");
            array.put(item);
        }
        return array.toString();
    }

    /** A list stored before themes had roles: each theme with the colours of a default theme takes its role. */
    public static List withDefaultRoles(List themes) {
        ArrayList result = new ArrayList(themes.size());
        for (Object o : themes) {
            ReaderTheme theme = (ReaderTheme) o;
            ThemeMode role = theme.mode;
            for (Object d : ReaderThemes.themes) {
                ReaderTheme preset = (ReaderTheme) d;
                if (preset.bg == theme.bg && preset.text == theme.text) {
                    role = preset.mode;
                    break;
                }
            }
            result.add(new ReaderTheme(theme.name, theme.bg, theme.text, theme.shown, role));
        }
        return result;
    }

    /** a + b (kotlin's String.plus). */
    public static String concat(String a, String b) {
        return a + b;
    }

    /** A fixed-size list of the given items. */
    public static List listOf(Object[] items) {
        return Arrays.asList(items);
    }

    /** An immutable list of the one item. */
    public static List single(Object item) {
        return Collections.singletonList(item);
    }

    /** A position of a source line taken to its place in the reflowed page: its distance from origin, scaled, plus offset. */
    public static float remap(float value, float origin, float scale, float offset) {
        return (value - origin) * scale + offset;
    }

    /** A CSS rule that gives the selector's text the font declaration and the weight. */
    public static String fontRule(String fontDeclaration, String selector, String weight) {
        return selector + " {\n  " + fontDeclaration + ";\n  font-weight: " + weight + ";\n}";
    }

    /** Adds the CSS to the reader's own stylesheet and lays the page out with it. */
    public static void appendCss(ReaderState reader, String css) {
        String current = reader.getUserCssText();
        reader.setUserCssText(current.isEmpty() ? css : current + "\n" + css);
        reader.layout();
    }

    /** A copy of list with the element at index moved by delta places. */
    public static List move(Integer index, int delta, List list) {
        ArrayList moved = new ArrayList(list);
        moved.add(index + delta, moved.remove((int) index));
        return moved;
    }

    /** The apps that take the book at path to share (ReaderContent offers sharing only when there is one). */
    public static List listFor(String path) {
        String mimeType = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(BookFormats.getExtension(path));
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND).setType(mimeType != null ? mimeType : "*/*");
        return AppDirs.context().getPackageManager().queryIntentActivities(send, 0);
    }

    /** The message of a count: message followed by the count. */
    public static String q(int count, String message) {
        return message + count;
    }
}
