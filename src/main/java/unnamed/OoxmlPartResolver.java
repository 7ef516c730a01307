/*
 * One class serves three unrelated roles, chosen by its constructor and recorded in mode, and the
 * Object fields are reused with a different meaning for each role. Mode 0 reads a Word OOXML zip
 * package: it finds the main document part through the package relationships, loads that part's
 * relationship map, and parses related parts by id. Mode 1 holds the block-parsing state for a
 * span list: a stack of open containers, the current container and ordered lists of block
 * starters. Mode 2 captures name-resolver arguments taken from a builder and lists them in
 * toString. Every cast of a field must match the mode the object was built in.
 */
package unnamed;

import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OoxmlPartResolver {
    /**
     * Only toString reads mode, and only mode 2 gets a custom string.
     */
    public byte mode;
    public int number;
    /**
     * A ZipArchive in mode 0, a SpanList in mode 1 and a ProxyDetection in mode 2.
     */
    public final Object archive;
    public final Object root;
    /**
     * The resolved main document path in mode 0, an ArrayList of ContainerContext (the
     * open-container stack) in mode 1, and a ConfigParser in mode 2.
     */
    public final Object stack;
    public Object current;
    /**
     * The main document's map from id to Relationship in mode 0, a ResolverCallback in mode 1 and
     * a ChannelLog in mode 2.
     */
    public final Object relationships;
    /**
     * A HashMap from id to NumberingLevel in mode 0, which collectChain walks; a BlockContext in
     * mode 1; an ExecutorHolder in mode 2.
     */
    public Object numbering;
    public final Object rules;
    /**
     * A LinkedHashMap from "element:id" to Integer in mode 0, the extended starter list in mode 1
     * and a ResolverRegistry in mode 2.
     */
    public final Object idIndex;

    public OoxmlPartResolver(ZipArchive archive, HtmlDocumentBuilder root) {
        this.mode = 0;
        this.archive = archive;
        this.root = root;
        // If the package relationships file is missing, or no officeDocument relationship with a
        // Target is found, the path falls back to "word/document.xml".
        String xml = ZipArchive.readText(archive, "_rels/.rels");
        String resolved = "word/document.xml";
        String str;
        if (xml != null) {
            XmlStreamReader xmlStreamReader = new XmlStreamReader(xml, false);
            // The loop runs until nextEvent returns 1; only events of type 2 whose element name is
            // Relationship are examined.
            while (xmlStreamReader.nextEvent() != 1) {
                if (xmlStreamReader.eventType != 2 || !xmlStreamReader.reader.getName().equals("Relationship")) {
                    continue;
                }
                String type = XmlStreamReader.attribute(xmlStreamReader, "Type");
                if (type != null) {
                    // The first Relationship whose Type ends with "/officeDocument" and that has a
                    // Target wins. It is resolved from the package root, so "/word/document.xml"
                    // becomes "word/document.xml".
                    if (StringUtils2.endsWith(type, "/officeDocument", false)) {
                        str = XmlStreamReader.attribute(xmlStreamReader, "Target");
                        if (str != null) {
                            resolved = resolvePath("", str);
                            break;
                        }
                    }
                }
            }
        }
        this.stack = resolved;
        // This must run after stack is assigned, because readRelationships looks for the
        // relationships next to that path.
        this.relationships = readRelationships((String) this.stack);
        this.numbering = new HashMap();
        this.rules = new HashMap();
        this.idIndex = new LinkedHashMap();
    }

    public OoxmlPartResolver(SpanList archive, RootBlock root) {
        this.mode = 1;
        // getClass() makes a null root fail here with NullPointerException.
        root.getClass();
        this.mode = 1;
        root.getClass();
        this.archive = archive;
        this.root = root;
        this.stack = new ArrayList();
        this.current = root;
        this.number = -1;
        this.relationships = new ResolverCallback(this, (byte)1);
        this.numbering = new BlockContext(root, root, (ArrayList) this.stack);
        this.rules = Lists.listOf(new BlockStarter[]{new SimpleBlockStarter((byte)1),
                new SimpleBlockStarter((byte)3), new CompositeBlockStarter(), new NestedBlockStarter(),
                new InlineBlockStarter(), new SimpleBlockStarter((byte)5), new SimpleBlockStarter((byte)0), new RuleBlockStarter(),
                new SimpleBlockStarter((byte)4)});
        // The full starter list is rules with PrimaryBlockStarter prepended and SimpleBlockStarter
        // 2 appended; rules itself leaves out both.
        this.idIndex = CollectionUtils.plus(
                CollectionUtils.plus
                        (Lists.single(new PrimaryBlockStarter()),
                                (List) this.rules),
                Lists.single(new SimpleBlockStarter((byte)2)));
    }

    public OoxmlPartResolver(Builder clVar) {
        this.mode = 2;
        Integer defaultPort = (Integer) clVar.defaultPort;
        // Each required builder value is checked, and a missing one fails with a message naming
        // it. The scheduled executor, logger, executor and registry may stay null, and a missing
        // metric recorder is replaced by FlagProvider 5.
        Checks.checkNotNull(defaultPort, "defaultPort not set");
        this.number = defaultPort;
        ProxyDetection proxyDetector = (ProxyDetection) clVar.proxyDetector;
        Checks.checkNotNull(proxyDetector, "proxyDetector not set");
        this.archive = proxyDetector;
        SyncContext syncContext = (SyncContext) clVar.syncContext;
        Checks.checkNotNull(syncContext, "syncContext not set");
        this.root = syncContext;
        ConfigParser parser = (ConfigParser) clVar.serviceConfigParser;
        Checks.checkNotNull(parser, "serviceConfigParser not set");
        this.stack = parser;
        this.current = (ScheduledExecutorHolder) clVar.scheduledExecutorService;
        this.relationships = (ChannelLog) clVar.channelLogger;
        this.numbering = (ExecutorHolder) clVar.executor;
        MetricsSink metricsSink = (MetricsSink) clVar.metricRecorder;
        this.rules = metricsSink == null ? new FlagProvider((byte) 5) : metricsSink;
        this.idIndex = (ResolverRegistry) clVar.nameResolverRegistry;
    }

    /**
     * A relPart with a leading "/" is taken from the package root; any other relPart is joined to
     * parent. Empty and "." segments are then dropped, and ".." removes the previous segment, or
     * is ignored when nothing is left to remove. For example, parent "word" with "../media/a.png"
     * gives segments word, .., media, a.png, which reduce to "media/a.png".
     */
    public static String resolvePath(String parent, String relPart) {
        String path = StringUtils2.startsWith(relPart, "/", false) ? StringUtils.drop(1, relPart) : parent.length() == 0 ? relPart : Strings.join3(parent, "/", relPart);
        ArrayList arrayList = new ArrayList();
        for (String str : (List<String>) StringUtils.split(path, new char[]{'/'}, 0, 6)) {
            // The hash codes 0, 46 and 1472 belong to "", "." and ".."; equals confirms the match,
            // so another string with the same hash is still kept as a segment.
            int hash = str.hashCode();
            if (hash != 0) {
                if (hash != 46) {
                    if (hash == 1472 && str.equals("..")) {
                        if (!arrayList.isEmpty()) {
                            arrayList.remove(arrayList.size() - 1);
                        }
                        continue;
                    }
                } else if (str.equals(".")) {
                    continue;
                }
            } else if (str.equals("")) {
                continue;
            }
            arrayList.add(str);
        }
        return CollectionUtils.joinToString(arrayList, "/", null, null, null, 62);
    }

    /**
     * current becomes the content of the top open container, or root when the stack is empty.
     */
    public final void updateCurrent() {
        ArrayList arrayList = (ArrayList) this.stack;
        this.current = arrayList.isEmpty() ? (EncoderConfig) this.root : ((ContainerContext) CollectionUtils.last(arrayList)).content;
    }

    /**
     * Closes and pops containers from the top down until only indices up to depth remain, so depth
     * -1 empties the stack. For example, with size 4 and depth 1, entries 3 and 2 are closed and
     * two remain. Action 4 returns at once and does nothing, action 3 is applied as 1, and action
     * 0 throws.
     */
    public final void closeUpTo(int depth, int newCloseAction) {
        ArrayList arrayList = (ArrayList) this.stack;
        if (newCloseAction == 4) {
            return;
        }
        for (int size = arrayList.size() - 1; size > depth; size--) {
            ContainerContext containerContext = (ContainerContext) arrayList.get(size);
            int closeAction = newCloseAction;
            if (newCloseAction == 0)
                throw null;
            if (newCloseAction == 3) {
                closeAction = 1;
            }
            Strings.closeContainer(closeAction, containerContext.marker, containerContext.position());
            if (closeAction == 4) {
                Preconditions3.reportError("If closing action is not NOTHING, marker should be gone");
                return;
            }
            arrayList.remove(size);
        }
        // current is refreshed after the pops, so it names the new top container.
        updateCurrent();
    }

    /**
     * Looks up the first non-external relationship, in the map's iteration order, whose type ends
     * with "/" plus type, then reads that part together with its own relationships. Each element
     * named rootElement is looked up in idIndex under "rootElement:id", for example "footnote:3".
     * Known ids are parsed with their index, and unknown ones are skipped whole. The method
     * returns without effect when no relationship matches or the part is absent.
     */
    public final void processRelationship(String type, String rootElement, HtmlDocumentBuilder builder) {
        Relationship relationship;
        Iterator it = ((Map) this.relationships).values().iterator();
        while (true) {
            if (!it.hasNext()) {
                relationship = null;
                break;
            }
            Object next = it.next();
            Relationship candidate = (Relationship) next;
            if (StringUtils2.endsWith(candidate.type, "/".concat(type), false) && !candidate.external) {
                relationship = (Relationship) next;
                break;
            }
        }
        Object found = relationship;
        if (found == null) {
            return;
        }
        String target = ((Relationship) found).target;
        String content = ZipArchive.readText((ZipArchive) this.archive, target);
        if (content == null) {
            return;
        }

        Map relMap = readRelationships(target);
        XmlStreamReader xmlStreamReader = new XmlStreamReader(content, false);
        while (xmlStreamReader.nextEvent() != 1) {
            if (xmlStreamReader.eventType == 2 && xmlStreamReader.reader.getName().equals(rootElement)) {
                LinkedHashMap idIndex = (LinkedHashMap) this.idIndex;
                String id = XmlStreamReader.attribute(xmlStreamReader, "id");
                StringBuilder sb = new StringBuilder(rootElement);
                sb.append(":");
                sb.append(id);
                Integer idx = (Integer) idIndex.get(sb.toString());
                if (idx == null) {
                    XmlStreamReader.skipElement(xmlStreamReader);
                } else {
                    new WordDocumentReader(this, builder, relMap, target, idx).parseBody(xmlStreamReader, rootElement);
                }
            }
        }
    }

    /**
     * Builds the relationships path next to the part: "word/document.xml" maps to
     * "word/_rels/document.xml.rels" and "doc.xml" to "_rels/doc.xml.rels". A missing file yields
     * an empty map. Entries lacking Id or Target are skipped, a missing Type becomes "", and a
     * repeated Id overwrites the earlier entry.
     */
    public final Map readRelationships(String partPath) {
        String parent = StringUtils.substringBeforeLast('/', partPath, "");
        String target = Strings.join4(parent.length() == 0 ? "" : parent.concat("/"), "_rels/",
                StringUtils.substringAfterLast('/', partPath, partPath), ".rels");
        String content = ZipArchive.readText((ZipArchive) this.archive, target);
        if (content == null) {
            return EmptyMap.INSTANCE;
        }
        HashMap map = new HashMap();
        XmlStreamReader xmlStreamReader = new XmlStreamReader(content, false);
        while (xmlStreamReader.nextEvent() != 1) {
            if (xmlStreamReader.eventType != 2 || !xmlStreamReader.reader.getName().equals("Relationship")) {
                continue;
            }

            String id = XmlStreamReader.attribute(xmlStreamReader, "Id");
            if (id == null) {
                continue;
            }
            String rawTarget = XmlStreamReader.attribute(xmlStreamReader, "Target");
            if (rawTarget == null) {
                continue;
            }

            String targetMode = XmlStreamReader.attribute(xmlStreamReader, "TargetMode");
            boolean external = ObjectUtils.areEqual(targetMode, "External");
            String type2 = XmlStreamReader.attribute(xmlStreamReader, "Type");
            if (type2 == null) {
                type2 = "";
            }
            // External targets are kept verbatim; internal ones are resolved against the folder of
            // the part that declares them.
            String finalTarget = external ? rawTarget : resolvePath(parent, rawTarget);
            map.put(id, new Relationship(type2, finalTarget, external));
        }
        return map;
    }

    /**
     * Adds one span covering the marker, styled by its first character: '>' gives a block quote,
     * '.' or ')' an ordered list, and anything else a bullet list. An empty marker adds nothing.
     * For example, start 10, indent 2, marker length 3 and end 20 give blockEnd min(8 + 3, 20) =
     * 11, so the range is 10..11.
     */
    public final void appendParagraph(EncoderConfig el, SearchNode parser, SpanList builder) {
        el.getClass();
        if (el.length() == 0) {
            return;
        }
        int cStart = parser.start;
        int blockStart = cStart - parser.indent;
        int blockEnd = Math.min(blockStart + UiHelpers.markerLength(el, parser.position), parser.end());
        Character bulletChar = ArrayUtils.firstOrNull(el.chars);
        StateFactory style = (bulletChar != null && bulletChar == '>') ? DelegatingResolver.BLOCK_QUOTE
                : ((bulletChar != null && bulletChar == '.') || (bulletChar != null && bulletChar == ')'))
                ? DelegatingResolver.ORDERED_LIST : DelegatingResolver.BULLET_LIST;
        IntRange bulletRange = new IntRange(cStart, blockEnd);
        List spans = Lists.single(new SpanFilter(bulletRange, style));
        builder.spans.addAll(spans);
    }

    /**
     * Follows nextId links through numbering, starting at startLevelId. It stops at a null id, an
     * id not in the map, or 20 entries; the cap ends cycles, so A→B→A yields 20 alternating
     * levels.
     */
    public final ArrayList collectChain(String startLevelId) {
        ArrayList arrayList = new ArrayList();
        String currentId = startLevelId;
        NumberingLevel lvl;
        while (currentId != null && arrayList.size() < 20) {
            lvl = (NumberingLevel) ((HashMap) this.numbering).get(currentId);
            if (lvl == null)
                break;
            arrayList.add(lvl);
            currentId = lvl.nextId;
        }
        return arrayList;
    }

    /**
     * In mode 2 every captured argument is listed, with customArgs and overrideAuthority always
     * null; other modes use Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.mode) {
            case 2:
                ObserverTracker helper = ResultUtils.toStringHelper(this);
                String data = String.valueOf(this.number);
                helper.addString("defaultPort", data);
                ProxyDetection proxyDetector = (ProxyDetection) this.archive;
                helper.addObject(proxyDetector, "proxyDetector");
                SyncContext syncContext = (SyncContext) this.root;
                helper.addObject(syncContext, "syncContext");
                ConfigParser parser = (ConfigParser) this.stack;
                helper.addObject(parser, "serviceConfigParser");
                helper.addObject(null, "customArgs");
                ScheduledExecutorHolder executor = (ScheduledExecutorHolder) this.current;
                helper.addObject(executor, "scheduledExecutorService");
                ChannelLog channelLogger = (ChannelLog) this.relationships;
                helper.addObject(channelLogger, "channelLogger");
                ExecutorHolder executor2 = (ExecutorHolder) this.numbering;
                helper.addObject(executor2, "executor");
                helper.addObject(null, "overrideAuthority");
                MetricsRecorder metricRecorder = (MetricsRecorder) this.rules;
                helper.addObject(metricRecorder, "metricRecorder");
                ResolverRegistry registry = (ResolverRegistry) this.idIndex;
                helper.addObject(registry, "nameResolverRegistry");
                return helper.toString();
        }
        return super.toString();
    }
}
