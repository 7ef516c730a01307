package unnamed;

import kotlin.ranges.IntRange;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * OPDS 解析器：支持 OPDS 2.0 JSON、Atom feed/entry，以及指向 OPDS 目录的 HTML 页面。
 * 包括 facet 提取、分组、URI 模板展开、重复链接过滤和 DRM 类型识别。
 */
public final class OpdsParser {

    // 视为子目录/分组链接的 rel
    public static final Set<String> groupRels = ArrayUtils2.toSet(new String[]{"subsection", "http://opds-spec.org/subsection", "collection", "http://opds-spec.org/sort/popular", "http://opds-spec.org/sort/new", "http://opds-spec.org/featured", "http://opds-spec.org/recommended"});

    // 不作为条目导航链接的 rel
    public static final Set<String> navRels = ArrayUtils2.toSet(new String[]{"self", "start", "up", "alternate", "search", "next", "previous", "prev", "first", "last", "related", "http://opds-spec.org/shelf", "http://opds-spec.org/facet"});

    // 不视为可直接下载的 acquisition 子类型
    public static final Set<String> acquisitionRels = ArrayUtils2.toSet(new String[]{"buy", "borrow", "subscribe"});

    // 跳过的类型片段（版权保护等）
    public static final List<String> drmTypes = kotlin.collections.CollectionsKt.listOf(new String[]{"adobe.adept", "readium.lcp", "vnd.librarysimplified", "opds-authentication", "application/opds-publication+json"});

    // OpenSearch 模板查询变量集合
    public static final Set<String> searchParams = ArrayUtils2.toSet(new String[]{"searchterms", "query", "q", "term", "terms"});

    // Gutenberg 书籍 OPDS 链接
    public static final RegexPattern gutenbergEbookPattern = new RegexPattern("^https?://(?:www\\.|m\\.)?gutenberg\\.org/ebooks/(\\d+)\\.opds$");

    // 不输出闭合标签的空元素
    public static final Set<String> voidTags = ArrayUtils2.toSet(new String[]{"br", "hr", "img"});

    // 检测内容是否已包含有效 HTML 标签
    public static final RegexPattern htmlTagPattern = new RegexPattern("</?(?:p|br|em|i|b|strong|u|s|div|span|ul|ol|li|a|h[1-6]|blockquote|cite|sup|sub)(?:\\s[^<>]*)?/?>", PatternOption.IGNORE_CASE);

    /**
     * Returns the value of the first attribute whose name equals name exactly, or null when the
     * current element has none.
     */
    public static String getAttribute(XmlStreamReader xml, String name) {
        XmlNode reader = xml.reader;
        int count = reader.attributeCount;
        for (int i = 0; i < count; i++) {
            if (reader.getAttributeName(i).equals(name)) {
                return reader.getAttributeValue(i);
            }
        }
        return null;
    }

    /**
     * 读取指定深度下的下一个子元素。如果有下一个子元素返回 true，
     * 调用方应从 xml.reader 读取其内容。
     */
    public static boolean hasNextChild(XmlStreamReader xml, int parentDepth) {
        // Skips text, deeper elements and their closing events. It returns true on the next
        // element at parentDepth + 1, and false on event 3 back at parentDepth or on event 1.
        // Whatever the caller leaves unread inside the returned child is skipped by the next call.
        while (true) {
            int event = xml.nextEvent();
            if (event == 1) return false;
            if (event == 2) {
                if (xml.depth == parentDepth + 1) {
                    return true;
                }
            } else if (event == 3 && xml.depth == parentDepth) {
                return false;
            }
        }
    }

    /**
     * '&' is replaced first so the entities added by the later steps are not escaped again; doing
     * it last would turn &lt; into &amp;lt;. Single quotes are left as they are.
     */
    public static String escapeXml(String text) {
        String result = StringUtils2.replace(text, "&", "&amp;", false);
        result = StringUtils2.replace(result, "<", "&lt;", false);
        result = StringUtils2.replace(result, ">", "&gt;", false);
        result = StringUtils2.replace(result, "\"", "&quot;", false);
        return result;
    }

    // 展开模板中的搜索词：先处理 {?x}/{&x} 形式，再处理 {x} 形式
    public static String expandTemplate(String template, String query) {
        // The query is trimmed and encoded, and any '+' the encoder produces becomes %20 before it
        // goes into the template.
        String encodedQuery = StringUtils2.replace(ComposeUtils.urlEncode(StringUtils.trim(query).toString()), "+", "%20", false);
        // Forms opening with ? or & are expanded first. The second pattern's name may start with
        // '&', so running it first would swallow {&x} as a plain variable.
        String expanded = new RegexPattern("\\{([?&])([^}]*)\\}").replace(template, new ActionTask(encodedQuery, (byte) 16));
        expanded = new RegexPattern("\\{([^}?]+)(\\?)?\\}").replace(expanded, new ActionTask(encodedQuery, (byte) 17));
        return expanded;
    }

    /**
     * Decides whether a link is a direct download. Both arguments may be null. rel and type are
     * compared lowercased, and type parameters after ';' are dropped, e.g. "Application/EPUB+zip;
     * charset=x" becomes "application/epub+zip".
     */
    public static boolean isAcquisitionLink(String rel, String type) {
        String lowerRel = rel != null ? rel.toLowerCase(Locale.ROOT) : null;
        String lowerType = null;
        if (type != null) {
            String lower = type.toLowerCase(Locale.ROOT);
            lowerType = StringUtils.trim(StringUtils.substringBefore(lower, ';')).toString();
        }

        // Protected and authentication types are rejected before rel is looked at, whatever the
        // rel says. The match is a substring test, so "application/vnd.adobe.adept+xml" is
        // rejected.
        if (lowerType != null) {
            for (String drmType : drmTypes) {
                if (StringUtils.contains(lowerType, drmType, false)) {
                    return false;
                }
            }
        }

        if (lowerRel != null) {
            if (StringUtils2.startsWith(lowerRel, "http://opds-spec.org/acquisition", false)) {
                // The suffix is what follows the acquisition prefix, without leading slashes:
                // ".../acquisition/open-access" gives "open-access", and the bare prefix gives "".
                String suffix = StringUtils.trimStart(StringUtils.removePrefix(lowerRel, "http://opds-spec.org/acquisition"), '/');
                // buy / borrow / subscribe 不视为可直接下载
                if (acquisitionRels.contains(suffix)) return false;
                // text/html 仅在无后缀或 open-access 时保留
                if (ObjectUtils.areEqual(lowerType, "text/html") && suffix.length() > 0 && !suffix.equals("open-access")) {
                    return false;
                }
                // Any other acquisition rel counts, even when there is no type.
                return true;
            }
            // Apart from acquisition rels, only enclosure, alternate or a missing rel reach the
            // type test below.
            if (!lowerRel.equals("enclosure") && !lowerRel.equals("alternate")) {
                return false;
            }
        }

        // Needs a type other than text/html that MimeTypes maps to a file extension.
        return lowerType != null && !lowerType.equals("text/html") && MimeTypes.extensionOf(lowerType) != null;
    }

    public static boolean isAtomFeedType(String type) {
        if (type == null) return false;
        String lower = type.toLowerCase(Locale.ROOT);
        String norm = StringUtils2.replace(lower, " ", "", false);
        return (!norm.contains("type=entry") && (StringUtils2.startsWith(norm, "application/atom+xml", false) || StringUtils2.startsWith(norm, "atom/atom+xml", false) || StringUtils2.startsWith(norm, "application/opds+json", false)));
    }

    /**
     * Builds link records from a JSON links array. Non-object items and objects without a
     * non-blank href are skipped. A non-null facetGroup is stored on each link and is required for
     * the active flag.
     */
    public static ArrayList<BookInfo4> parseLinks(Spine array, String baseUrl, String facetGroup) {
        List<JsonObjectMap> objects = getObjects(array);
        ArrayList<BookInfo4> acc = new ArrayList<>();

        for (JsonObjectMap obj : objects) {
            String href = getNonEmptyString(obj, "href");
            BookInfo4 entry = null;
            if (href != null) {
                Object relVal = obj.map.get("rel");
                List<String> rels;
                // rel may be an array of strings, a single string, or absent; blank array items
                // are dropped.
                if (relVal instanceof Spine) {
                    rels = new ArrayList<>();
                    Spine arr = (Spine) relVal;
                    Iterable<Integer> ranges = MathUtils.intRange(0, arr.items.size());
                    Iterator<Integer> iter = ranges.iterator();
                    while (true) {
                        IntRangeIterator it = (IntRangeIterator) iter;
                        if (!it.hasNext) break;
                        {
                            int j = it.nextInt();
                            String v = Spine.optString(arr, j);
                            if (StringUtils.isBlank(v)) {
                                v = null;
                            }
                            if (v != null) {
                                rels.add(v);
                            }
                        }
                    }
                } else if (relVal instanceof String) {
                    rels = kotlin.collections.CollectionsKt.listOf((String) relVal);
                } else {
                    rels = EmptyList.INSTANCE;
                }

                JsonObjectMap props = obj.getObject("properties");
                boolean templated = obj.getBoolean("templated", false);
                // Templated hrefs are kept exactly as written; all others are resolved against
                // baseUrl.
                String finalHref = templated ? href : resolveUrl(baseUrl, href);
                // 优先使用 acquisition 类 rel，否则取第一个 rel
                String selectedRel = null;
                for (String r : rels) {
                    if (StringUtils2.startsWith(r, "http://opds-spec.org/acquisition", false)) {
                        selectedRel = r;
                        break;
                    }
                }
                if (selectedRel == null) {
                    selectedRel = (String) CollectionUtils.firstOrNull(rels);
                }
                String type = getNonEmptyString(obj, "type");
                String title = extractText(obj.map.get("title"));
                Long length = null;
                if (props != null) {
                    long l = JsonObjectMap.getLong(props, "size");
                    // A size that is not above zero is stored as unknown.
                    length = l > 0L ? l : null;
                }
                // Outside facets a link is never active. Inside a facet, properties.active or a
                // self rel marks the selected one.
                boolean active = facetGroup != null && (props != null && props.getBoolean("active", false) || rels.contains("self"));
                entry = new BookInfo4(finalHref, selectedRel, type, title, length, facetGroup, active);
            }
            if (entry != null) {
                acc.add(entry);
            }
        }
        return acc;
    }

    /**
     * Returns a non-blank string. For an object it returns the first non-blank string found by
     * walking its values recursively in the map's key order, e.g. {"en": "Title"} gives "Title".
     * Arrays, other types and blank strings give null.
     */
    public static String extractText(Object element) {
        if (element instanceof String) {
            String text = (String) element;
            if (!StringUtils.isBlank(text)) {
                return text;
            }
        } else if (element instanceof JsonObjectMap) {
            JsonObjectMap obj = (JsonObjectMap) element;
            Set<String> keys = obj.map.keySet();
            OnceSequence seq = (OnceSequence) SequenceUtils.asSequence(keys.iterator());
            Iterator<String> iter = seq.iterator();
            while (iter.hasNext()) {
                String k = iter.next();
                String result = extractText(obj.map.get(k));
                if (result != null) {
                    return result;
                }
            }
        }
        return null;
    }

    // 解析 Atom <content>/<summary> 标签, 保留 <a href> 链接
    public static String parseContent(XmlStreamReader xml, String baseUrl) {
        String contentType = getAttribute(xml, "type");
        String type = contentType != null ? contentType.toLowerCase(Locale.ROOT) : null;
        String lowerType = type != null ? type : "";

        // The xhtml test must come before the generic html test below, because "xhtml" also
        // contains "html".
        if (StringUtils.contains(lowerType, "xhtml", false)) {
            // XHTML 内容: 重建标签, 链接地址解析为绝对 URL
            int startDepth = xml.depth;
            XmlNode reader = xml.reader;
            StringBuilder sb = new StringBuilder();
            while (true) {
                int nextEvent = xml.nextEvent();
                if (nextEvent == 1) {
                    break;
                }
                if (nextEvent == 2) {
                    // 跳过 img 标签
                    if (!reader.getName().equals("img")) {
                        sb.append('<').append(reader.getName());
                        String href = getAttribute(xml, "href");
                        if (href != null) {
                            sb.append(" href=\"").append(escapeXml(resolveUrl(baseUrl, href))).append('"');
                        }
                        sb.append('>');
                    }
                } else if (nextEvent != 3) {
                    if (nextEvent == 4) {
                        String text = reader.getText();
                        // Text that already contains a known HTML tag is passed through; other
                        // text is escaped.
                        boolean isHtml = htmlTagPattern.containsMatchIn(text);
                        sb.append(isHtml ? text : escapeXml(text));
                    }
                } else if (xml.depth == startDepth) {
                    break;
                } else if (!voidTags.contains(reader.getName())) {
                    sb.append("</").append(reader.getName()).append('>');
                }
            }
            return StringUtils.trim(sb.toString()).toString();
        } else {
            String raw = readText(xml);
            // Declared html content is returned unchanged. A missing type gives an empty string
            // and takes the plain text path.
            if (StringUtils.contains(lowerType, "html", false)) {
                return raw;
            }
            // 不含 HTML 标签的纯文本：转义并保留换行
            boolean escaped = htmlTagPattern.containsMatchIn(raw);
            if (escaped) {
                return raw;
            }
            String escapedText = escapeXml(raw);
            return StringUtils2.replace(escapedText, "\n", "<br>", false);
        }
    }

    /**
     * Flattens a string, an object or nested arrays into a list of names. An object contributes
     * its "name" value if that key exists, otherwise the first text extractText finds in it. Blank
     * strings and other types contribute nothing.
     */
    public static List<String> toStringList(Object value) {
        if (value instanceof Spine) {
            Spine arr = (Spine) value;
            List<Object> list = arr.items;
            Iterable<Integer> ranges = MathUtils.intRange(0, list.size());
            ArrayList<String> result = new ArrayList<>();
            Iterator<Integer> iter = ranges.iterator();
            while (true) {
                IntRangeIterator it = (IntRangeIterator) iter;
                if (!it.hasNext) break;
                {
                    int i = it.nextInt();
                    List<String> sub = toStringList(CollectionUtils.getOrNull(i, list));
                    ListUtil.addAll(result, sub);
                }
            }
            return result;
        } else if (value instanceof JsonObjectMap) {
            JsonObjectMap obj = (JsonObjectMap) value;
            Object nameVal = obj.map.containsKey("name") ? obj.map.get("name") : value;
            String text = extractText(nameVal);
            return kotlin.collections.CollectionsKt.listOfNotNull(text);
        } else if (value instanceof String) {
            Iterable<String> rawIter = kotlin.collections.CollectionsKt.listOf((String) value);
            ArrayList<String> acc = new ArrayList<>();
            Iterator<String> iter = rawIter.iterator();
            while (iter.hasNext()) {
                String s = iter.next();
                if (!StringUtils.isBlank(s)) {
                    acc.add(s);
                }
            }
            return acc;
        }
        return EmptyList.INSTANCE;
    }

    // 解析 OPDS 2.0 navigation 条目
    public static Loader parseNavigationItem(JsonObjectMap obj, String baseUrl) {
        // The item is itself a link object, so it is wrapped in a one-element array to reuse
        // parseLinks. Without an href null is returned, and the title falls back to the href.
        Spine linksArr = new Spine();
        linksArr.put(obj);
        List<BookInfo4> links = parseLinks(linksArr, baseUrl, null);
        BookInfo4 navLink = (BookInfo4) CollectionUtils.firstOrNull(links);
        if (navLink == null) return null;
        return new Loader(navLink.href, navLink.title != null ? navLink.title : navLink.href, null, null, null, null, null, null, null, null, navLink, null, null, 30716);
    }

    /**
     * Keeps only the object items of the array; a null array gives an empty list.
     */
    public static java.util.List<JsonObjectMap> getObjects(Spine arr) {
        if (arr == null) return EmptyList.INSTANCE;
        List<Object> list = arr.items;
        Iterable<Integer> ranges = MathUtils.intRange(0, list.size());
        ArrayList<JsonObjectMap> result = new ArrayList<>();
        Iterator<Integer> iter = ranges.iterator();
        while (true) {
            IntRangeIterator it = (IntRangeIterator) iter;
            if (!it.hasNext) break;
            {
                int i = it.nextInt();
                JsonObjectMap obj = arr.optObject(i);
                if (obj != null) {
                    result.add(obj);
                }
            }
        }
        return result;
    }

    // Parse an OPDS feed (JSON, Atom feed or entry) from raw bytes.
    // An HTML page throws OpdsException carrying the linked catalog URL, if any.
    public static OpdsFeed parseFeed(byte[] bytes, String sourceUrl) throws OpdsException {
        // 检测 JSON 格式（跳过 BOM 与前导空白）
        String bom = StringUtils.trimStart(Charsets.decodeUtf8(bytes, 0, Math.min(bytes.length, 1024)), '\ufeff', '\u00ef', '\u00bb', '\u00bf', ' ', '\n', '\r', '\t');
        // The probe decodes at most the first 1024 bytes. It strips a leading U+FEFF, the three
        // characters a UTF-8 byte-order mark becomes when read one byte per character, and
        // whitespace. Only a leading '{' then selects the JSON path.
        boolean isJson = StringUtils2.startsWith(bom, "{", false);

        if (isJson) {
            String content = StringUtils2.decodeToString(bytes);
            JsonObjectMap json = new JsonObjectMap(content);
            Loader JsonEntry;
            String title, subtitle;

            // 单本 publication（无 publications/navigation/groups）
            JsonObjectMap pubMeta = json.getObject("metadata");
            Map<String, Object> jsonMap = json.map;
            // A document with metadata but none of publications, navigation or groups is read as a
            // single publication. It is wrapped as a one-entry feed titled by that publication.
            if (pubMeta != null && !jsonMap.containsKey("publications") && !jsonMap.containsKey("navigation") && !jsonMap.containsKey("groups")) {
                JsonEntry = parsePublication(json, sourceUrl);
                title = JsonEntry.title;
                List<Loader> entries = kotlin.collections.CollectionsKt.listOf(JsonEntry);
                return new OpdsFeed(sourceUrl, title, null, entries, null, null, null, 236);
            }
            List<Loader> entries = new ArrayList<>();

            // navigation
            List<JsonObjectMap> navObjects = getObjects(json.getArray("navigation"));
            Iterator<JsonObjectMap> navIter = navObjects.iterator();
            while (navIter.hasNext()) {
                JsonObjectMap navItem = navIter.next();
                Loader navEntry = parseNavigationItem(navItem, sourceUrl);
                if (navEntry != null) {
                    entries.add(navEntry);
                }
            }

            // top-level publications
            List<JsonObjectMap> pubObjects = getObjects(json.getArray("publications"));
            Iterator<JsonObjectMap> pubIter = pubObjects.iterator();
            while (pubIter.hasNext()) {
                JsonObjectMap pub = pubIter.next();
                Loader entry = parsePublication(pub, sourceUrl);
                entries.add(entry);
            }

            // groups
            List<JsonObjectMap> groupObjects = getObjects(json.getArray("groups"));
            Iterator<JsonObjectMap> groupIter = groupObjects.iterator();
            while (groupIter.hasNext()) {
                JsonObjectMap group = groupIter.next();
                JsonObjectMap groupMeta = group.getObject("metadata");
                String gt = extractText(groupMeta != null ? groupMeta.map.get("title") : null);
                List<BookInfo4> groupLinks = parseLinks(group.getArray("links"), sourceUrl, null);
                BookInfo4 selfLink = null;
                for (BookInfo4 link : groupLinks) {
                    if (ObjectUtils.areEqual(link.rel, "self")) {
                        selfLink = link;
                        break;
                    }
                }
                // A titled group adds a header entry ahead of its own items. The header is
                // identified by its self link href, or else "group:" plus the title. Untitled
                // groups still contribute their items.
                if (gt != null) {
                    String id;
                    if (selfLink == null || (id = selfLink.href) == null) {
                        id = "group:".concat(gt);
                    }
                    entries.add(new Loader(id, gt, null, null, null, null, null, null, null, null, selfLink, null, null, 30716));
                }
                // group navigation
                List<JsonObjectMap> groupNav = getObjects(group.getArray("navigation"));
                Iterator<JsonObjectMap> gnIter = groupNav.iterator();
                while (gnIter.hasNext()) {
                    JsonObjectMap gn = gnIter.next();
                    Loader nav = parseNavigationItem(gn, sourceUrl);
                    if (nav != null) {
                        entries.add(nav);
                    }
                }
                List<JsonObjectMap> groupPubs = getObjects(group.getArray("publications"));
                Iterator<JsonObjectMap> gpIter = groupPubs.iterator();
                while (gpIter.hasNext()) {
                    JsonObjectMap gp = gpIter.next();
                    entries.add(parsePublication(gp, sourceUrl));
                }
            }

            // facets
            List<JsonObjectMap> facetObjects = getObjects(json.getArray("facets"));
            List<BookInfo4> facetGroups = new ArrayList<>();
            Iterator<JsonObjectMap> faIter = facetObjects.iterator();
            while (faIter.hasNext()) {
                JsonObjectMap facet = faIter.next();
                JsonObjectMap facetMeta = facet.getObject("metadata");
                String facetTitle = extractText(facetMeta != null ? facetMeta.map.get("title") : null);
                // Each facet link carries its facet's title as the group name. Without a title the
                // links are still added, but none can be active.
                List<BookInfo4> fLinks = parseLinks(facet.getArray("links"), sourceUrl, facetTitle);
                ListUtil.addAll(facetGroups, fLinks);
            }

            // root links
            List<BookInfo4> rootLinks = parseLinks(json.getArray("links"), sourceUrl, null);
            title = extractText(pubMeta != null ? pubMeta.map.get("title") : null);
            if (title == null) {
                title = "";
            }
            subtitle = extractText(pubMeta != null ? pubMeta.map.get("subtitle") : null);
            BookInfo4 nextLink = null;
            // Only the first root link whose stored rel is exactly next, or exactly search, is
            // used. The stored rel is the acquisition rel or the first rel chosen in parseLinks.
            for (BookInfo4 link : rootLinks) {
                if (ObjectUtils.areEqual(link.rel, "next")) {
                    nextLink = link;
                    break;
                }
            }
            String nextUrl = nextLink != null ? nextLink.href : null;
            BookInfo4 searchLink = null;
            for (BookInfo4 link : rootLinks) {
                if (ObjectUtils.areEqual(link.rel, "search")) {
                    searchLink = link;
                    break;
                }
            }
            return new OpdsFeed(sourceUrl, title, subtitle, entries, nextUrl, searchLink, facetGroups, 8);
        }

        // HTML 检测
        boolean isHtml = StringUtils2.startsWith(bom.toLowerCase(Locale.ROOT), "<!doctype html", false);
        if (!isHtml) {
            isHtml = StringUtils2.startsWith(bom.toLowerCase(Locale.ROOT), "<html", false);
        }

        // HTML 页面：查找指向 OPDS 目录的 <link>，以其地址抛出异常
        if (isHtml) {
            String htmlContent = StringUtils2.decodeToString(bytes);
            RegexPattern htmlMeta = new RegexPattern("<link\\b[^>]*>", PatternOption.IGNORE_CASE);
            Iterable<RegexMatch> links = RegexPattern.findAll(htmlMeta, htmlContent);
            String hrefLink = null;
            RegexMatch current;
            Iterator<RegexMatch> iter = links.iterator();
            while (iter.hasNext()) {
                current = iter.next();
                String ml = current.getValue().toLowerCase(Locale.ROOT);
                // Only the first <link> tag mentioning profile=opds-catalog or
                // application/opds+json is used, even if its href cannot be read.
                if (StringUtils.contains(ml, "profile=opds-catalog", false) || StringUtils.contains(ml, "application/opds+json", false)) {
                    hrefLink = current.getValue();
                    break;
                }
            }
            String redirectOpds = null;
            RegexMatch hrefMatch;
            if (hrefLink != null) {
                Pattern pattern = Pattern.compile("href\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                Matcher matcher = pattern.matcher(hrefLink);
                hrefMatch = RegexSupport.findMatch(matcher, 0, hrefLink);
                if (hrefMatch != null) {
                    String hrefValue = (String) ((MatchGroupList) hrefMatch.getGroupValues()).get(1);
                    if (hrefValue != null) {
                        // Attribute text taken from raw HTML still has &amp; escapes, which are
                        // undone before resolving, e.g. ?a=1&amp;b=2 becomes ?a=1&b=2.
                        String unescapedHref = StringUtils2.replace(hrefValue, "&amp;", "&", false);
                        redirectOpds = resolveUrl(sourceUrl, unescapedHref);
                    }
                }
            }
            throw new OpdsException(redirectOpds);
        }

        // Atom XML 格式
        XmlStreamReader xml = createXmlReader(bytes);
        XmlNode reader = xml.reader;

        // Navigate to root
        while (true) {
            // Events are skipped until eventType 2, which is taken as the root; reaching event 1
            // first rejects the input.
            byte et = xml.eventType;
            if (et == 2) {
                break;
            }
            if (et == 1) {
                throw new OpdsException(null);
            }
            xml.nextEvent();
        }

        String rootName = reader.getName();
        // Only a feed or a lone entry root is accepted, and a lone entry becomes a one-entry feed
        // titled by it.
        if (!rootName.equals("feed")) {
            if (rootName.equals("entry")) {
                // 单条 entry 文档
                Loader entry = parseEntry(xml, sourceUrl);
                String title = entry.title;
                List<Loader> entries = kotlin.collections.CollectionsKt.listOf(entry);
                return new OpdsFeed(sourceUrl, title, null, entries, null, null, null, 236);
            }
            throw new OpdsException(null);
        }

        // feed 根标签
        int feedDepth = xml.depth;
        String feedTitle = "";
        String iconUrl = null;
        String feedSubtitle = null;
        String nextUrl = null;
        BookInfo4 searchLink = null;
        List<BookInfo4> facetGroupLinks = new ArrayList<>();
        List<BookInfo4> childRawLinks = new ArrayList<>();
        List<Loader> feedEntries = new ArrayList<>();

        // Only direct children of feed reach this switch; elements nested inside an unhandled
        // child are skipped.
        while (hasNextChild(xml, feedDepth)) {
            String name = reader.getName();
            switch (name) {
                case "title":
                    feedTitle = readText(xml);
                    break;
                case "subtitle": {
                    String subtitleRaw = readText(xml);
                    feedSubtitle = StringUtils.isBlank(subtitleRaw) ? null : subtitleRaw;
                    break;
                }
                case "icon": {
                    String iconRaw = readText(xml);
                    if (StringUtils.isBlank(iconRaw)) {
                        iconRaw = null;
                    }
                    if (iconRaw != null) {
                        iconUrl = resolveUrl(sourceUrl, iconRaw);
                    } else {
                        // 空 icon 清除已有图标
                        iconUrl = null;
                    }
                    break;
                }
                case "logo": {
                    // icon takes precedence. logo is read only while no icon URL is set, a later
                    // icon replaces it, and an empty icon clears it. Otherwise the logo text is
                    // left unread, and hasNextChild skips over it.
                    if (iconUrl == null) {
                        String logoRaw = readText(xml);
                        if (StringUtils.isBlank(logoRaw)) {
                            logoRaw = null;
                        }
                        if (logoRaw != null) {
                            iconUrl = resolveUrl(sourceUrl, logoRaw);
                        }
                    }
                    break;
                }
                case "link": {
                    String rawHref = getAttribute(xml, "href");
                    if (rawHref == null) {
                        // continue moves on to the next child of feed, so a link without a
                        // non-blank href is dropped before rel or type are read.
                        continue;
                    }
                    String hrefStr = StringUtils.trim(rawHref).toString();
                    if (hrefStr == null) {
                        continue;
                    }
                    if (hrefStr.length() <= 0) {
                        hrefStr = null;
                    }
                    if (hrefStr == null) {
                        continue;
                    }
                    String rel = getAttribute(xml, "rel");
                    if (rel != null) {
                        rel = StringUtils.trim(rel).toString();
                    }
                    String mimeType = getAttribute(xml, "type");
                    if (mimeType != null) {
                        mimeType = StringUtils.trim(mimeType).toString();
                    }
                    String linkTitle = getAttribute(xml, "title");
                    if (linkTitle != null) {
                        linkTitle = StringUtils.trim(linkTitle).toString();
                    }

                    if (ObjectUtils.areEqual(rel, "next")) {
                        // Resolved against the feed URL; when several next links appear, the last
                        // one wins.
                        nextUrl = resolveUrl(sourceUrl, hrefStr);
                    } else if (ObjectUtils.areEqual(rel, "search")) {
                        // The first search link is kept unless a later one has an Atom feed type,
                        // which replaces it. Its href is stored as written, not resolved.
                        if (searchLink == null || isAtomFeedType(mimeType)) {
                            searchLink = new BookInfo4(hrefStr, rel, mimeType, linkTitle, null, null, false, 0x70);
                        }
                    } else if (ObjectUtils.areEqual(rel, "http://opds-spec.org/facet")) {
                        // OPDS 1.1 facet 扩展
                        String resolvedHref = resolveUrl(sourceUrl, hrefStr);
                        String facetGroup = getAttribute(xml, "facetGroup");
                        String activeFacet = getAttribute(xml, "activeFacet");
                        // Only the exact attribute value "true" marks the facet as active.
                        boolean active = ObjectUtils.areEqual(activeFacet, "true");
                        facetGroupLinks.add(new BookInfo4(resolvedHref, rel, mimeType, linkTitle, null, facetGroup, active, 16));
                    } else if (CollectionUtils.contains((Iterable<?>) groupRels, rel) && (isAtomFeedType(mimeType) || mimeType == null) && linkTitle != null && !StringUtils.isBlank(linkTitle)) {
                        String resolvedHref = resolveUrl(sourceUrl, hrefStr);
                        childRawLinks.add(new BookInfo4(resolvedHref, rel, mimeType, linkTitle, null, null, false, 0x70));
                    }
                    break;
                }
                case "entry":
                    feedEntries.add(parseEntry(xml, sourceUrl));
                    break;
            }
        }

        // 从同级 entries 中收集已出现的导航 URL
        ArrayList<String> entryUrls = new ArrayList<>();
        Iterator<Loader> eIter = feedEntries.iterator();
        while (eIter.hasNext()) {
            Loader e = eIter.next();
            BookInfo4 a = e.navLink;
            String url = a != null ? a.href : null;
            if (url != null) {
                entryUrls.add(url);
            }
        }
        // The feed's own URL joins the set, so a grouping link pointing back at this feed is not
        // listed as a child.
        Set<String> knownEntryUrls = SetOps.plus(CollectionUtils.toSet(entryUrls), sourceUrl);

        // 过滤掉已由同级 entries 或当前 feed 持有的群组链接 URL
        ArrayList<BookInfo4> filteredFiltered = new ArrayList<>();
        Iterator<BookInfo4> fIter = childRawLinks.iterator();
        while (fIter.hasNext()) {
            BookInfo4 l = fIter.next();
            if (!knownEntryUrls.contains(l.href)) {
                filteredFiltered.add(l);
            }
        }

        HashSet<String> seen = new HashSet<>();
        ArrayList<BookInfo4> deduped = new ArrayList<>();
        Iterator<BookInfo4> dIter = filteredFiltered.iterator();
        while (dIter.hasNext()) {
            BookInfo4 l = dIter.next();
            // Keeps the first link per href, after dropping those already reached through an
            // entry.
            if (seen.add(l.href)) {
                deduped.add(l);
            }
        }
        int n2 = CollectionSizesKt.sizeOrDefault(deduped, 10);
        ArrayList<Loader> acc2 = new ArrayList<>(n2);
        Iterator<BookInfo4> cIter = deduped.iterator();
        while (cIter.hasNext()) {
            BookInfo4 l = cIter.next();
            acc2.add(new Loader(l.href, l.title != null ? l.title : "", null, null, null, null, null, null, null, null, l, null, null, 30716));
        }

        // Entries parsed from <entry> elements come first, followed by the grouping links turned
        // into navigation entries.
        List<Loader> childEntries = CollectionUtils.plus(feedEntries, acc2);
        return new OpdsFeed(sourceUrl, feedTitle, feedSubtitle, iconUrl, childEntries, nextUrl, searchLink, facetGroupLinks);
    }

    // Create XML reader with encoding detection (BOM, then XML declaration).
    public static XmlStreamReader createXmlReader(byte[] bytes) {
        // encoding detection: BOM check
        if (bytes.length >= 2 && bytes[0] == (byte)0xFF && bytes[1] == (byte)0xFE) {
            // UTF-16 byte-order marks are checked first and their two bytes skipped; a UTF-8 mark
            // is skipped by starting at offset 3.
            return new XmlStreamReader(Charsets.decode("UTF-16LE", bytes, 2, 8), true);
        }
        if (bytes.length >= 2 && bytes[0] == (byte)0xFE && bytes[1] == (byte)0xFF) {
            return new XmlStreamReader(Charsets.decode("UTF-16BE", bytes, 2, 8), true);
        }
        int startOffset = 0;
        if (bytes.length >= 3 && bytes[0] == (byte)0xEF && bytes[1] == (byte)0xBB && bytes[2] == (byte)0xBF) {
            startOffset = 3;
        }
        // 从 XML 声明提取声明的编码
        String preview = Charsets.decodeUtf8(bytes, startOffset, Math.min(bytes.length, startOffset + 200));
        String charset = null;
        if (StringUtils2.startsWith(StringUtils.trimLeading(preview).toString(), "<?xml", false)) {
            RegexMatch match = XmlPatterns.DECLARATION.find(preview);
            if (match != null) {
                charset = (String) ((MatchGroupList) match.getGroupValues()).get(1);
            }
        }
        String decoded;
        if (charset != null) {
            decoded = Charsets.decode(charset, bytes, startOffset, 8);
            // When decoding with the declared name gives null, the same default decoding as for an
            // undeclared document is used.
            if (decoded == null) {
                decoded = StringUtils2.decodeRange(startOffset, bytes, bytes.length, 4);
            }
        } else {
            decoded = StringUtils2.decodeRange(startOffset, bytes, bytes.length, 4);
        }
        return new XmlStreamReader(decoded, true);
    }

    // 提取 HTML 的纯文本，并将连续空白合并为单个空格
    public static String htmlToPlainText(String html) {
        // Blank or null input gives "" without parsing. parseEntry relies on this to drop
        // descriptions with no visible text.
        if (html == null || StringUtils.isBlank(html)) return "";
        HtmlParser parser = new HtmlParser();
        parser.initialise(new StringReader(html), "", new ParserContext(parser));
        parser.runParser();
        HtmlDocument doc = parser.getDocument();

        StringBuilder buf = StringBuilderPool.borrow();
        new PlainTextCollector(buf).collect(doc);
        String plain = buf.toString();
        // The pooled builder is released once its text is copied and must not be touched
        // afterwards.
        StringBuilderPool.release(buf);
        String plainText = StringUtils.trim(plain).toString();
        java.util.regex.Pattern pattern = java.util.regex.Pattern.compile("\\s+");
        return StringUtils.trim(pattern.matcher(plainText).replaceAll(" ")).toString();
    }

    /**
     * Builds an entry from an OPDS 2.0 publication. A missing metadata object is treated as empty,
     * so title and identifier still get their fallbacks.
     */
    public static Loader parsePublication(JsonObjectMap obj, String baseUrl) {
        JsonObjectMap meta = obj.getObject("metadata");
        if (meta == null) meta = new JsonObjectMap();
        Map<String, Object> metaMap = meta.map;
        List<BookInfo4> links = parseLinks(obj.getArray("links"), baseUrl, null);

        // images array
        List<JsonObjectMap> imgObjects = getObjects(obj.getArray("images"));
        List<Pair2<String, Integer>> images = new ArrayList<>();
        Iterator<JsonObjectMap> imgIter = imgObjects.iterator();
        while (imgIter.hasNext()) {
            JsonObjectMap img = imgIter.next();
            String imgHref = getNonEmptyString(img, "href");
            Pair2<String, Integer> pair = null;
            if (imgHref != null) {
                String resolvedHref = resolveUrl(baseUrl, imgHref);
                int w = img.getInt(0, "width");
                int h = img.getInt(0, "height");
                // The image size is the larger of width and height, e.g. width 300 and height 450
                // give 450.
                int area = Math.max(w, h);
                pair = new Pair2<>(resolvedHref, area);
            }
            if (pair != null) {
                images.add(pair);
            }
        }
        // 封面：尺寸最大的图片（相同尺寸取先出现者）
        Pair2<String, Integer> coverPair = null;
        Iterator<Pair2<String, Integer>> coverIter = images.iterator();
        // The cover is the largest image, with ties keeping the earlier one. Size 0 still counts,
        // so when no image has a size the first one is the cover.
        if (coverIter.hasNext()) {
            coverPair = coverIter.next();
            int maxSize = coverPair.second.intValue();
            while (coverIter.hasNext()) {
                Pair2<String, Integer> candidate = coverIter.next();
                int candidateSize = candidate.second.intValue();
                if (maxSize < candidateSize) {
                    coverPair = candidate;
                    maxSize = candidateSize;
                }
            }
        }
        String coverUrl = coverPair != null ? coverPair.first : null;
        String rawDesc = getNonEmptyString(meta, "description");
        String desc = null;
        if (rawDesc != null) {
            // Text with both '<' and '>' is taken as HTML as is. Anything else is escaped with
            // newlines turned into <br>, e.g. "a < b" becomes "a &lt; b".
            boolean escaped = StringUtils.containsChar(rawDesc, '<') && StringUtils.containsChar(rawDesc, '>');
            if (escaped) {
                desc = rawDesc;
            } else {
                desc = StringUtils2.replace(escapeXml(rawDesc), "\n", "<br>", false);
            }
        }
        String identifier = getNonEmptyString(meta, "identifier");
        // The identifier falls back to the self link href, then the title, then an empty string.
        if (identifier == null) {
            BookInfo4 selfLink = null;
            for (BookInfo4 link : links) {
                if (ObjectUtils.areEqual(link.rel, "self")) {
                    selfLink = link;
                    break;
                }
            }
            identifier = selfLink != null ? selfLink.href : null;
            if (identifier == null) {
                identifier = extractText(metaMap.get("title"));
                if (identifier == null) {
                    identifier = "";
                }
            }
        }
        String title = extractText(metaMap.get("title"));
        if (title == null) {
            title = "";
        }
        List<String> authors = toStringList(metaMap.get("author"));
        List<String> genres = toStringList(metaMap.get("subject"));
        String language;
        Object rawLang = metaMap.get("language");
        // language may be an array, whose non-blank strings are joined with ", ", e.g. ["en",
        // "fr"] gives "en, fr".
        if (rawLang instanceof Spine) {
            Spine arr = (Spine) rawLang;
            Iterable<Integer> langRanges = MathUtils.intRange(0, arr.items.size());
            ArrayList<String> langList = new ArrayList<>();
            Iterator<Integer> langIter = langRanges.iterator();
            while (true) {
                IntRangeIterator li = (IntRangeIterator) langIter;
                if (!li.hasNext) break;
                {
                    String lv = Spine.optString(arr, li.nextInt());
                    if (StringUtils.isBlank(lv)) {
                        lv = null;
                    }
                    if (lv != null) {
                        langList.add(lv);
                    }
                }
            }
            language = CollectionUtils.joinToString(langList, ", ", null, null, null, 62);
        } else {
            language = getNonEmptyString(meta, "language");
        }
        if (language == null) {
            language = null;
        } else if (StringUtils.isBlank(language)) {
            language = null;
        }
        String pubString = CollectionUtils.joinToString(toStringList(metaMap.get("publisher")), ", ", null, null, null, 62);
        String publisher = StringUtils.isBlank(pubString) ? null : pubString;
        String published = getNonEmptyString(meta, "published");
        // 缩略图：已知尺寸中最小的图片（相同尺寸取先出现者）
        List<Pair2<String, Integer>> thumbResult = new ArrayList<>();
        // The thumbnail is the smallest image with a size above 0, ties keeping the earlier one;
        // with none, the cover is used. E.g. sizes 150, 450 and 0 give cover 450 and thumbnail
        // 150.
        for (Pair2<String, Integer> image : images) {
            if (image.second.intValue() > 0) {
                thumbResult.add(image);
            }
        }
        Pair2<String, Integer> thumbPair = null;
        Iterator<Pair2<String, Integer>> thumbIter = thumbResult.iterator();
        if (thumbIter.hasNext()) {
            thumbPair = thumbIter.next();
            int minSize = thumbPair.second.intValue();
            while (thumbIter.hasNext()) {
                Pair2<String, Integer> candidate = thumbIter.next();
                int candidateSize = candidate.second.intValue();
                if (minSize > candidateSize) {
                    thumbPair = candidate;
                    minSize = candidateSize;
                }
            }
        }
        String thumbnailUrl = thumbPair != null ? thumbPair.first : null;
        thumbnailUrl = thumbnailUrl != null ? thumbnailUrl : coverUrl;
        // 可下载链接
        List<BookInfo4> dlLinks = new ArrayList<>();
        Iterator<BookInfo4> ip = links.iterator();
        while (ip.hasNext()) {
            BookInfo4 l = ip.next();
            if (isAcquisitionLink(l.rel, l.type)) {
                dlLinks.add(l);
            }
        }
        // htmlUrl — alternate text/html 页面
        BookInfo4 htmlLink = null;
        for (BookInfo4 l : links) {
            // The first alternate link whose type starts with text/html supplies htmlUrl.
            if (!ObjectUtils.areEqual(l.rel, "alternate")) {
                continue;
            }
            String linkType = l.type;
            if (linkType != null && StringUtils2.startsWith(linkType, "text/html", false)) {
                htmlLink = l;
                break;
            }
        }
        String htmlUrl = htmlLink != null ? htmlLink.href : null;
        return new Loader(identifier, title, authors, desc, genres, language, publisher, published, coverUrl, thumbnailUrl, null, dlLinks, htmlUrl, 10256);
    }

    // Parse a single Atom <entry> element
    public static Loader parseEntry(XmlStreamReader xml, String baseUrl) {
        // Reads one entry up to and including its closing event, so the caller's child loop
        // continues after it.
        int entryDepth = xml.depth;
        XmlNode reader = xml.reader;
        String title = "";
        String id = null;
        String description = null;
        String fullDescription = null;
        List<String> authors = new ArrayList<>();
        List<String> genres = new ArrayList<>();
        String language = null;
        String pubString = null;
        String published = null;
        String rawContent = null;
        String coverUrl = null;
        String thumbUrl = null;
        BookInfo4 navLink = null;
        String htmlUrl = null;
        List<BookInfo4> downloadApis = new ArrayList<>();
        List<BookInfo4> relatedLinks = new ArrayList<>();

        while (hasNextChild(xml, entryDepth)) {
            String name = reader.getName();
            switch (name) {
                case "title":
                    title = readText(xml);
                    break;
                case "id":
                    id = readText(xml);
                    break;
                case "summary":
                    description = parseContent(xml, baseUrl);
                    break;
                case "content":
                    fullDescription = parseContent(xml, baseUrl);
                    break;
                case "author": {
                    int authorDepth = xml.depth;
                    while (hasNextChild(xml, authorDepth)) {
                        if (reader.getName().equals("name")) {
                            String authorNameRaw = readText(xml);
                            String authorName = StringUtils.isBlank(authorNameRaw) ? null : authorNameRaw;
                            if (authorName != null) {
                                authors.add(authorName);
                            }
                        }
                    }
                    break;
                }
                case "category": {
                    String scheme = getAttribute(xml, "scheme");
                    // Categories whose scheme ends in DCMIType are skipped. Otherwise label is
                    // preferred over term, and blank values are dropped.
                    if (scheme != null && StringUtils2.endsWith(scheme, "DCMIType", false)) {
                        continue;
                    }
                    String subjectRaw = getAttribute(xml, "label");
                    if (subjectRaw == null) {
                        subjectRaw = getAttribute(xml, "term");
                    }
                    if (subjectRaw != null) {
                        String subj = StringUtils.trim(subjectRaw).toString();
                        if (subj != null) {
                            if (subj.length() <= 0) {
                                subj = null;
                            }
                            if (subj != null) {
                                genres.add(subj);
                            }
                        }
                    }
                    break;
                }
                case "language":
                    language = readText(xml);
                    break;
                case "publisher":
                    pubString = readText(xml);
                    break;
                case "issued":
                // issued and date fill published. The published element is kept apart and used
                // only when neither of them appears.
                case "date":
                    published = readText(xml);
                    break;
                case "published":
                    rawContent = readText(xml);
                    break;
                case "link": {
                    String rawHref = getAttribute(xml, "href");
                    if (rawHref == null) {
                        continue;
                    }
                    String href = StringUtils.trim(rawHref).toString();
                    if (href == null) {
                        continue;
                    }
                    if (href.length() <= 0) {
                        href = null;
                    }
                    if (href == null) {
                        continue;
                    }
                    String rel = getAttribute(xml, "rel");
                    if (rel != null) {
                        rel = StringUtils.trim(rel).toString();
                    }
                    String type = getAttribute(xml, "type");
                    if (type != null) {
                        type = StringUtils.trim(type).toString();
                    }
                    String linkTitle = getAttribute(xml, "title");
                    if (linkTitle != null) {
                        linkTitle = StringUtils.trim(linkTitle).toString();
                    }
                    String lengthRaw = getAttribute(xml, "length");
                    Long length = lengthRaw != null ? StringUtils2.toLongOrNull(10, lengthRaw) : null;
                    String facetGroup = null;
                    boolean active = false;
                    BookInfo4 link = new BookInfo4(resolveUrl(baseUrl, href), rel, type, linkTitle, length, facetGroup, active, 96);
                    String lowerRel = rel != null ? rel.toLowerCase(Locale.ROOT) : null;
                    if (lowerRel != null
                            && (StringUtils2.startsWith(lowerRel, "http://opds-spec.org/image", false)
                            || lowerRel.equals("http://opds-spec.org/thumbnail")
                            || lowerRel.equals("http://opds-spec.org/cover")
                            || StringUtils2.startsWith(lowerRel, "x-stanza-cover-image", false))) {
                        boolean isThumb = StringUtils.contains(rel, "thumbnail", false);
                        if (isThumb) {
                            if (thumbUrl == null) thumbUrl = link.href;
                        } else {
                            if (coverUrl == null) coverUrl = link.href;
                        }
                    } else if (isAcquisitionLink(rel, type)) {
                        downloadApis.add(link);
                    } else if (ObjectUtils.areEqual(rel, "alternate") && type != null && StringUtils2.startsWith(type, "text/html", false)) {
                        // HTML 页面（htmlUrl）
                        if (htmlUrl == null) htmlUrl = link.href;
                    } else if (isAtomFeedType(type) && ObjectUtils.areEqual(rel, "related")) {
                        // related 链接
                        relatedLinks.add(link);
                    } else if ((isAtomFeedType(type) || (type == null && CollectionUtils.contains((Iterable<?>) groupRels, rel)))
                            && !CollectionUtils.contains((Iterable<?>) navRels, rel)
                            && navLink == null) {
                        // 导航链接
                        navLink = link;
                    }
                    break;
                }
            }
        }

        // 决定 id
        if (id == null || StringUtils.isBlank(id)) {
            // An entry without a non-blank id falls back to its navigation href, then its first
            // download href, then its title.
            if (navLink != null) {
                id = navLink.href;
            } else {
                BookInfo4 firstDl = (BookInfo4) CollectionUtils.firstOrNull(downloadApis);
                id = firstDl != null ? firstDl.href : null;
                if (id == null) {
                    id = title; // 最终 fallback
                }
            }
        }

        // 决定 title
        if (StringUtils.isBlank(title)) {
            String nt = navLink != null ? navLink.title : null;
            title = nt != null ? nt : "";
        }

        // 去重 authors（保留顺序）
        authors = CollectionUtils.toList(CollectionUtils.toMutableSet(authors));
        // 空描述过滤（strip HTML 后无文本内容）
        if (description != null && htmlToPlainText(description).isEmpty()) description = null;
        if (fullDescription != null && htmlToPlainText(fullDescription).isEmpty()) fullDescription = null;

        // 去重 genres（保留顺序）
        genres = CollectionUtils.toList(CollectionUtils.toMutableSet(genres));

        language = language != null ? (StringUtils.isBlank(language) ? null : language) : null;
        String publisher = pubString != null ? (StringUtils.isBlank(pubString) ? null : pubString) : null;
        // A blank date becomes null.
        String publishedDate = published != null ? published : rawContent;
        publishedDate = publishedDate != null ? (StringUtils.isBlank(publishedDate) ? null : publishedDate) : null;

        // downloadApis 去重（保留首次出现）
        HashSet<String> seenUrls = new HashSet<>();
        ArrayList<BookInfo4> filteredDl = new ArrayList<>();
        Iterator<BookInfo4> i = downloadApis.iterator();
        while (i.hasNext()) {
            BookInfo4 l = i.next();
            // The first download link per resolved href is kept; later duplicates with other types
            // or rels are dropped.
            if (seenUrls.add(l.href)) {
                filteredDl.add(l);
            }
        }
        // relatedLinks 去重
        HashSet<String> seenRel = new HashSet<>();
        ArrayList<BookInfo4> filteredRel = new ArrayList<>();
        Iterator<BookInfo4> j = relatedLinks.iterator();
        while (j.hasNext()) {
            BookInfo4 l = j.next();
            if (seenRel.add(l.href)) {
                filteredRel.add(l);
            }
        }

        Loader entry = new Loader(id, title, authors, description, fullDescription, genres, language, publisher, publishedDate, coverUrl, thumbUrl, navLink, filteredDl, filteredRel, htmlUrl);

        // 无下载链接和封面、但导航链接指向 Gutenberg 书籍 OPDS 时，使用 Gutenberg 缓存封面作为封面和缩略图
        if (filteredDl.isEmpty() && coverUrl == null && navLink != null) {
            String navHref = navLink.href;
            if (navHref != null) {
                RegexMatch m = gutenbergEbookPattern.find(navHref);
                if (m != null) {
                    String gid = (String) ((MatchGroupList) m.getGroupValues()).get(1);
                    if (gid != null) {
                        String coverHref = StringUtils.concat("https://www.gutenberg.org/cache/epub/", gid, "/pg", gid, ".cover.medium.jpg");
                        return Loader.copy(entry, coverHref, coverHref, null, null, 31231);
                    }
                }
            }
        }

        return entry;
    }

    // 将相对 href 解析为绝对 URL（基准地址须含 scheme），失败时返回去空白的原值。
    public static String resolveUrl(String base, String url) {
        // Returns the trimmed href unchanged for data: URIs, when base has no scheme or cannot be
        // parsed, and when href cannot be parsed.
        String trimmed = StringUtils.trim(url).toString();
        // data: URI 保持不变
        if (!StringUtils2.startsWith(trimmed, "data:", true)) {
            UriReference baseRef = UrlNormalizer.parse(base);
            String resolved = null;
            if (baseRef != null && baseRef.scheme != null) {
                UriReference ref = UrlNormalizer.parse(StringUtils.trim(trimmed).toString());
                if (ref != null) {
                    String refPath = ref.path;
                    UriReference target;
                    // Absolute hrefs keep their own parts with dot segments removed; hrefs with an
                    // authority but no scheme take only the base scheme.
                    if (ref.scheme != null) {
                        target = UriReference.copy(ref, null, UrlNormalizer.removeDotSegments(refPath), null, null, 27);
                    } else if (ref.authority != null) {
                        target = UriReference.copy(ref, baseRef.scheme, UrlNormalizer.removeDotSegments(refPath), null, null, 26);
                    } else if (refPath.length() == 0) {
                        String query = ref.query;
                        target = UriReference.copy(baseRef, null, null, query == null ? baseRef.query : query, ref.fragment, 7);
                    } else if (StringUtils2.startsWith(refPath, "/", false)) {
                        target = UriReference.copy(baseRef, null, UrlNormalizer.removeDotSegments(refPath), ref.query, ref.fragment, 3);
                    } else {
                        // 相对路径：与基准路径的目录部分合并
                        String baseAuthority = baseRef.authority;
                        String basePath = baseRef.path;
                        target = UriReference.copy(baseRef, null,
                                UrlNormalizer.removeDotSegments(baseAuthority != null && basePath.length() == 0 ? "/".concat(refPath)
                                : StringUtils.concat(StringUtils.substringBeforeLast('/', basePath, ""), "/", refPath)), ref.query, ref.fragment, 3);
                    }
                    resolved = UrlNormalizer.normalize(target.toString());
                }
            }
            if (resolved != null) {
                return resolved;
            }
        }
        return trimmed;
    }

    // 从 JSON 对象中获取字符串属性；缺失、空值或空白时返回 null。
    public static String getNonEmptyString(JsonObjectMap obj, String key) {
        Object raw = obj.map.get(key);
        // The DEFAULT marker is treated like a missing key, and a blank string also gives null.
        if (raw == null || raw == JsonObjectMap.DEFAULT) return null;
        String s = obj.optString(key, "");
        return StringUtils.isBlank(s) ? null : s;
    }

    // Read text content of current element
    public static String readText(XmlStreamReader xml) {
        // Collects every text event until the current element closes, including text of nested
        // elements, and consumes that closing event. For example, <title>A <b>B</b></title> gives
        // "A B".
        int startDepth = xml.depth;
        StringBuilder sb = new StringBuilder();
        while (true) {
            int et = xml.nextEvent();
            if (et == 1) {
                break;
            }
            if (et == 3 && xml.depth == startDepth) {
                break;
            }
            if (et == 4) {
                sb.append(xml.reader.getText());
            }
        }
        return StringUtils.trim(sb.toString()).toString();
    }
}
