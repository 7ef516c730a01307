/*
 * Builds at class load an SQL CASE expression over table alias b that returns the title with
 * leading punctuation trimmed and, when the book's language falls in one of the groups, a matching
 * listed prefix removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TitleSortSql {
    // Each group pairs language codes with title prefixes that are stripped when sorting.
    public static final List languageGroups;
    public static final String titleSortExpression;

    static {
        Pair2[] groups = new Pair2[7];
        groups[0] = new Pair2(CollectionUtils.listOfOrEmpty(new String[]{"", ""}),
                CollectionUtils.listOfOrEmpty(new String[]{"", "", ""}));
        groups[1] = new Pair2(CollectionUtils.listOfOrEmpty(new String[]{"", "", ""}),
                CollectionUtils.listOfOrEmpty(new String[]{"", "", "", "", "", "", "", ""}));
        groups[2] = new Pair2(CollectionUtils.listOfOrEmpty(new String[]{"", "", ""}),
                CollectionUtils.listOfOrEmpty(new String[]{"", "", "", "", ""}));
        groups[3] = new Pair2(CollectionUtils.listOfOrEmpty(new String[]{"", ""}),
                CollectionUtils.listOfOrEmpty(new String[]{"", "", "", "", "", ""}));
        groups[4] = new Pair2(CollectionUtils.listOfOrEmpty(new String[]{"", ""}),
                CollectionUtils.listOfOrEmpty(new String[]{"", "", "", "", "", "", "", "", "", "", ""}));
        groups[5] = new Pair2(CollectionUtils.listOfOrEmpty(new String[]{"", ""}),
                CollectionUtils.listOfOrEmpty(new String[]{"", "", "", "", "", ""}));
        groups[6] = new Pair2(CollectionUtils.listOfOrEmpty(new String[]{"", "", ""}),
                CollectionUtils.listOfOrEmpty(new String[]{"", "", "", ""}));
        languageGroups = CollectionUtils.listOfOrEmpty(groups);

        ArrayList stripClauses = new ArrayList();
        for (Pair2 languageGroup : (List<Pair2>) languageGroups) {
            List list = (List) languageGroup.first;
            Iterable list2 = (List) languageGroup.second;
            // The first code of each group drives the regional match: LANG equal to any listed
            // code, or starting with the first code followed by - or _, counts as this group. When
            // that first code is the empty string, blank LANG values match too.
            String langCode = (String) CollectionUtils2.first(list);
            String joinedLangs = CollectionUtils2.joinToString(list, null, null, null, new SettingsCallback((byte) 21), 31);
            String emptyLangClause = ObjectUtils.areEqual(langCode, "") ? " OR LOWER(TRIM(COALESCE(b.LANG, ''))) = ''" : "";
            String str = Strings.finishString(ComposeSetter.builderOf("(LOWER(TRIM(COALESCE(b.LANG, ''))) IN (", joinedLangs,
                    ") OR LOWER(TRIM(COALESCE(b.LANG, ''))) LIKE '", langCode,
                    "-%' OR LOWER(TRIM(COALESCE(b.LANG, ''))) LIKE '"), langCode, "\\_%' ESCAPE '\\'", emptyLangClause, ")");
            ArrayList arrayList = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(list2, 10));
            for (String prefix : (Iterable<String>) list2) {
                // Single quotes are doubled so the prefix stays inside its SQL string literal.
                String escapedPrefix = StringUtils2.replace(prefix, "'", "''", false);
                // SQL SUBSTR is 1-based, so starting at length + 1 skips the prefix: for a
                // 4-character prefix the rest starts at position 5 and is then left-trimmed. The
                // same leading characters, with the apostrophe doubled for SQL, are trimmed before
                // both the match and the cut.
                arrayList.add("WHEN " + str + " AND LTRIM(COALESCE(b.TITLE, ''), ' \"''«“„‘([¿¡') LIKE '" + escapedPrefix + "%' THEN LTRIM(SUBSTR(LTRIM(COALESCE(b.TITLE, ''), ' \"''«“„‘([¿¡'), " + (prefix.length() + 1) + "))");
            }
            CollectionUtils2.addAll(stripClauses, arrayList);
        }
        // WHEN clauses keep group order, then prefix order, and CASE takes the first match, so an
        // earlier prefix wins when two apply; titles matching none fall through to the trimmed
        // title.
        titleSortExpression = Strings.concat("(CASE ", CollectionUtils2.joinToString(stripClauses, " ", null, null, null, 62), " ELSE LTRIM(COALESCE(b.TITLE, ''), ' \"''«“„‘([¿¡') END)");
    }
}
