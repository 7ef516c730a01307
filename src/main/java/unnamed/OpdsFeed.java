/*
 * Holds one parsed catalog feed page as an immutable value: its address, title, optional subtitle
 * and icon, entry groups, next link, search entry and facet list. Equality, hashing and the string
 * form all cover the same eight fields. mergeEntries folds the entry groups into a single group
 * when the page is complete and every group has the same title. While folding, it removes
 * duplicate books by href.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class OpdsFeed {
    /**
     * Groups of type Loader, each with a title, an items list and an extras list, as read by
     * mergeEntries.
     */
    public final List entries;
    public final List facets;
    public final String icon;
    /**
     * While this is non-null, mergeEntries returns null and leaves the groups separate.
     */
    public final String next;
    public final BookInfo4 search;
    public final String subtitle;
    public final String title;
    public final String url;

    /**
     * Builds a feed whose unset arguments are chosen by bits of i: 4 drops the subtitle, 32 the
     * next value, 64 the search entry, and 128 swaps the facet list for EmptyList. The icon is
     * always null on this path. Example: i = 36 (32 + 4) nulls subtitle and next but keeps the
     * given search and facets.
     */
    public OpdsFeed(String str, String str2, String str3, List list, String str4, BookInfo4 bookInfo4, List arrayList, int i) {
        this(str, str2, (i & 4) != 0 ? null : str3, null, list, (i & 32) != 0 ? null : str4, (i & 64) != 0 ? null : bookInfo4, (i & 128) != 0 ? EmptyList.INSTANCE : arrayList);
    }

    /**
     * Returns one merged group, or null when merging does not apply. That happens when there are
     * no entries, next is set, any group has no items, or any group's trimmed lowercase title
     * differs from the first one's. Example: groups titled "Fiction " and "fiction" with item
     * hrefs [a, b] and [b, c] become one group with [a, b, c].
     */
    public final Loader mergeEntries() {
        List list = this.entries;
        if (list.isEmpty() || this.next != null) {
            return null;
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((Loader) it.next()).items.isEmpty()) {
                    return null;
                }
            }
        }
        Loader loader = (Loader) CollectionUtils.first(list);
        // Locale.ROOT keeps the lowercasing independent of the device locale, so the title
        // comparison gives the same answer everywhere.
        String lowerCase = CharSequenceUtils.trim(loader.title).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (!list.isEmpty()) {
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                String lowerCase2 = CharSequenceUtils.trim(((Loader) it2.next()).title).toString().toLowerCase(Locale.ROOT);
                lowerCase2.getClass();
                if (!lowerCase2.equals(lowerCase)) {
                    return null;
                }
            }
        }
        // Items are flattened in entry order, so earlier groups come first in the merged list.
        ArrayList arrayList = new ArrayList();
        Iterator it3 = list.iterator();
        while (it3.hasNext()) {
            ListUtil.addAll(arrayList, ((Loader) it3.next()).items);
        }
        // HashSet.add returns false for an href already seen, so the first occurrence of each href
        // is kept and the original order is preserved.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        int size = arrayList.size();
        int i = 0;
        while (i < size) {
            Object obj = arrayList.get(i);
            i++;
            if (hashSet.add(((BookInfo4) obj).href)) {
                arrayList2.add(obj);
            }
        }
        // Extras are flattened and deduplicated by href separately from items, so one href may
        // still appear in both lists.
        ArrayList arrayList3 = new ArrayList();
        Iterator it4 = list.iterator();
        while (it4.hasNext()) {
            ListUtil.addAll(arrayList3, ((Loader) it4.next()).extras);
        }
        HashSet hashSet2 = new HashSet();
        ArrayList arrayList4 = new ArrayList();
        int size2 = arrayList3.size();
        int i2 = 0;
        while (i2 < size2) {
            Object obj2 = arrayList3.get(i2);
            i2++;
            if (hashSet2.add(((BookInfo4) obj2).href)) {
                arrayList4.add(obj2);
            }
        }
        // The result keeps the first group's other fields. The two nulls and the mask 20479 are
        // Loader.copy's own arguments and are passed through unchanged.
        return Loader.copy(loader, null, null, arrayList2, arrayList4, 20479);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpdsFeed)) {
            return false;
        }
        OpdsFeed opdsFeed = (OpdsFeed) obj;
        // All eight fields are compared, matching the fields hashCode uses, so feeds built through
        // either constructor compare by content.
        return ObjectUtils.areEqual(this.url, opdsFeed.url) && ObjectUtils.areEqual(this.title, opdsFeed.title) && ObjectUtils.areEqual(this.subtitle, opdsFeed.subtitle) && ObjectUtils.areEqual(this.icon, opdsFeed.icon) && ObjectUtils.areEqual(this.entries, opdsFeed.entries) && ObjectUtils.areEqual(this.next, opdsFeed.next) && ObjectUtils.areEqual(this.search, opdsFeed.search) && ObjectUtils.areEqual(this.facets, opdsFeed.facets);
    }

    @Override
    public final int hashCode() {
        // url and facets are dereferenced directly and must be non-null here. A null subtitle,
        // icon, next or search adds 0. The running value is multiplied by 31 between fields.
        int d = ActionRunner.addStringHash(this.url.hashCode() * 31, 31, this.title);
        String str = this.subtitle;
        int hashCode = (d + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.icon;
        int e = ActionRunner.addListHash((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.entries);
        String str3 = this.next;
        int hashCode2 = (e + (str3 == null ? 0 : str3.hashCode())) * 31;
        BookInfo4 bookInfo4 = this.search;
        return this.facets.hashCode() + ((hashCode2 + (bookInfo4 != null ? bookInfo4.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Produces OpdsFeed(url=..., title=..., ...) listing every field in
        // declaration-independent fixed order.
        StringBuilder m = ComposeSetter.newBuilder("OpdsFeed(url=", this.url, ", title=", this.title, ", subtitle=");
        ComposeSetter.appendAll(m, this.subtitle, ", icon=", this.icon, ", entries=");
        m.append(this.entries);
        m.append(", next=");
        m.append(this.next);
        m.append(", search=");
        m.append(this.search);
        m.append(", facets=");
        m.append(this.facets);
        m.append(")");
        return m.toString();
    }

    /**
     * Stores each reference as given, with no copying, so the lists stay shared with the caller.
     */
    public OpdsFeed(String str, String str2, String str3, String str4, List list, String str5, BookInfo4 bookInfo4, List list2) {
        this.url = str;
        this.title = str2;
        this.subtitle = str3;
        this.icon = str4;
        this.entries = list;
        this.next = str5;
        this.search = bookInfo4;
        this.facets = list2;
    }
}
