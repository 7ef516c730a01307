package unnamed;

import java.util.HashMap;
import java.util.Locale;

/**
 * Gives each heading of the generated HTML an id made from its text, for links into the book.
 * The map counts the ids given so far, so a repeated heading gets "-2", "-3" and so on.
 */
public final class MapCallback implements Callback1 {
    public final HashMap map;
    public final byte kind;

    public MapCallback(HashMap map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        MatchGroupList groups = ((RegexMatch) arg).groupValues();
        String level = groups.get(1);
        String inner = groups.get(2);
        String slug = inner.replaceAll("<[^>]*>", "").toLowerCase(Locale.ROOT).replaceAll("[^\\p{L}\\p{N}]+", "-");
        slug = StringUtils2.removePrefix(slug, "-");
        if (slug.endsWith("-")) {
            slug = slug.substring(0, slug.length() - 1);
        }
        if (slug.isEmpty()) {
            slug = "section";
        }
        Integer seen = (Integer) map.get(slug);
        int count = seen == null ? 1 : seen + 1;
        map.put(slug, count);
        String id = count == 1 ? slug : slug + "-" + count;
        return "<h" + level + " id=\"" + id + "\">" + inner + "</h" + level + ">";
    }
}
