package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.text.CharCategory;

// Plain text, Markdown and HTML books
public final class TextBookFormat implements BookFormat {
    public static final TextBookFormat INSTANCE = new TextBookFormat();

    public static final Set TEXT_EXTENSIONS = CollectionUtils.setOf(new String[]{"txt", "md", "markdown", "html", "xhtml"});

    // Stylesheet embedded in the generated HTML document
    public static final String USER_CSS;

    public static final List FALLBACK_CHARSETS;

    public static final RegexPattern CONTROL_CHARS;

    public static final RegexPattern HEADING_PATTERN;

    public static final Set MARK_CATEGORIES;

    public static final RegexPattern HTML_LANG_PATTERN;

    public static final RegexPattern CHARSET_PATTERN;

    static {
        USER_CSS = ".user-del { text-decoration: line-through; }\n"
                + "table { border-collapse: collapse; margin: 0.6em 0; }\n"
                + "th, td { border: 1px solid currentColor; padding: 0.2em 0.5em; }\n"
                + "pre { white-space: pre-wrap; overflow-wrap: break-word; }\n"
                + "code, pre { font-family: monospace; }\n"
                + "img { max-width: 100%; height: auto; }\n"
                + "blockquote { margin: 0.6em 0 0.6em 1em; padding-left: 0.8em; border-left: 2px solid currentColor; }\n"
                + "hr { border: 0; border-top: 1px solid currentColor; }";
        FALLBACK_CHARSETS = CollectionUtils.listOfOrEmpty(new String[]{"windows-1251", "windows-1252", "KOI8-R", "ISO-8859-1"});
        CONTROL_CHARS = new RegexPattern("[\\u0000-\\u0008\\u000B\\u000C\\u000E-\\u001D]");
        HEADING_PATTERN = new RegexPattern("<h([1-6])>(.*?)</h\\1>", PatternOption.DOT_MATCHES_ALL);
        CharCategory[] categories = new CharCategory[4];
        CharCategory enclosing = CharCategory.ENCLOSING_MARK;
        CharCategory connector = CharCategory.CONNECTOR_PUNCTUATION;
        categories[0] = CharCategory.NON_SPACING_MARK;
        categories[1] = CharCategory.COMBINING_SPACING_MARK;
        categories[2] = enclosing;
        categories[3] = connector;
        MARK_CATEGORIES = CollectionUtils.setOf(categories);
        PatternOption ignoreCase;
        HTML_LANG_PATTERN = new RegexPattern("<html\\s[^>]*?(?<![\\w-])(?:xml:)?lang\\s*=\\s*[\"']([^\"']*)[\"']", ignoreCase = PatternOption.IGNORE_CASE);
        CHARSET_PATTERN = new RegexPattern("<meta[^>]+charset\\s*=\\s*[\"']?\\s*([\\w.:-]+)|<\\?xml[^>]+encoding\\s*=\\s*[\"']([\\w.:-]+)", ignoreCase);
    }

    @Override
    public final BookMetadata load(BookFile2 source) {
        source.getClass();
        List formats = BookFormats.FORMATS;
        try {
            Integer pages = estimatePageCount(source);
            if (isHtmlFormat(source.name())) {
                return BookMetadata.copy(parseLanguageMetadata(BookReader.readBytes(source, 16384, 2)), null, null, null, null, null, null, null, null, null, pages, null, null, 15359);
            }
            return new BookMetadata(null, null, null, null, null, null, null, null, null, null, pages, null, null, null, 15359);
        } catch (Throwable ex) {
            Log.w("BookFormat", "text failed for " + source.name() + ": " + ex);
            return null;
        }
    }

    public final String toHtmlBody(BookFile2 source, String displayName) {
        if (isHtmlFormat(source.name())) {
            return detectCharset(BookReader.readBytes(source, 0, 3));
        }
        String text = decodeText(BookReader.readBytes(source, 0, 3), null);
        List formats = BookFormats.FORMATS;
        String body;
        if (!BookFormats.extensionOf(source.name()).equals("txt")) {
            // Markdown: split into blocks line by line, build the tree and render it as HTML
            MarkdownFlavour flavour = new MarkdownFlavour((byte) 0);
            MarkdownParser parser = new MarkdownParser(flavour);
            ElementType rootType = ElementTypes.DOCUMENT;
            rootType.getClass();
            TokenCollector collector = new TokenCollector((byte) 0);
            BlockProcessor processor = new BlockProcessor(collector, ExtendedConstraints.BASE);
            ArrayList openBlocks = (ArrayList) processor.openBlocks;
            collector.position = 0;
            LinePosition line = (LinePosition) new TextLines(text).first;
            MarkdownTree result;
            while (true) {
                if (line != null) {
                    int offsetInLine = line.offsetInLine;
                    int offset = line.offset;
                    collector.position = offset;
                    TokenCollector lineCollector = (TokenCollector) processor.collector;
                    CharSequence lineText = line.text;
                    if (offsetInLine == -1) {
                        processor.state = new StateInfo((Constraints) processor.rootConstraints, ((Constraints) processor.startConstraints).fromLine(line), openBlocks);
                    } else {
                        Constraints next = ((StateInfo) processor.state).next;
                        next.getClass();
                        if (offsetInLine == ConstraintsMath.endOffset(next, lineText)) {
                            Constraints previous;
                            Constraints extended;
                            processor.state = new StateInfo(previous = ((StateInfo) processor.state).next,
                                    (extended = previous.extend(line, CollectionUtils2.lastOrNull(openBlocks) instanceof ParagraphBlock)) == null ? ((StateInfo) processor.state).next : extended, openBlocks);
                        }
                    }
                    int blocksChanged;
                    if (offset >= processor.nextPosition) {
                        int index = openBlocks.size();
                        while (index > 0) {
                            index--;
                            if (index < openBlocks.size()) {
                                BlockMarker block = (BlockMarker) openBlocks.get(index);
                                Constraints blockConstraints = ((StateInfo) processor.state).current;
                                block.getClass();
                                blockConstraints.getClass();
                                int blockNext = block.nextOffset;
                                ProcessResult processed;
                                if (blockNext != offset && block.lastResult != null) {
                                    processed = ProcessResult.CONTINUE;
                                } else if (blockNext != -1 && blockNext <= offset) {
                                    if (blockNext < offset && !block.isInteresting(line)) {
                                        processed = ProcessResult.NONE;
                                    } else {
                                        processed = block.lastResult;
                                        if (processed == null) {
                                            processed = block.processToken(blockConstraints, line);
                                        }
                                    }
                                } else {
                                    processed = ProcessResult.NONE;
                                }
                                if (!ObjectUtils.areEqual(processed, ProcessResult.NONE)) {
                                    processor.closeFrom(index, processed.childrenAction);
                                    int action = processed.selfAction;
                                    if (action == 0) {
                                        throw null;
                                    }
                                    if (action == 3) {
                                        action = 1;
                                    }
                                    ClosingAction.apply(action, block.productionMarker, block.blockType());
                                    if (action != 4) {
                                        openBlocks.remove(index);
                                        processor.onBlocksChanged();
                                    }
                                    if (processed.eventAction == 2) {
                                        break;
                                    }
                                }
                            }
                        }
                        blocksChanged = 1;
                    } else {
                        blocksChanged = 0;
                    }
                    Constraints current = ((StateInfo) processor.state).current;
                    current.getClass();
                    if (offsetInLine == ConstraintsMath.endOffset(current, lineText)) {
                        BlockMarker last = (BlockMarker) CollectionUtils2.lastOrNull(openBlocks);
                        if (last == null || last.allowsSubBlocks()) {
                            List created = Lists.EMPTY;
                            providers: {
                                if (offsetInLine != -1) {
                                    Constraints currentAgain = ((StateInfo) processor.state).current;
                                    currentAgain.getClass();
                                    if (offsetInLine != ConstraintsMath.endOffset(currentAgain, lineText)) {
                                        Asserts.fail("");
                                        result = null;
                                        break;
                                    }
                                    ArrayList providerList = (ArrayList) processor.providers;
                                    int count = providerList.size();
                                    int providerIndex = 0;
                                    List markers;
                                    do {
                                        if (providerIndex >= count) {
                                            // no provider matched: a non-blank line opens a paragraph
                                            if (offsetInLine >= ConstraintsMath.endOffset(((StateInfo) processor.state).next, lineText) && line.nonBlankOffset() != null) {
                                                created = java.util.Collections.singletonList(new ParagraphBlock(((StateInfo) processor.state).current, new MarkerSink(lineCollector), (ParserContext) processor.context));
                                            }
                                            break providers;
                                        }
                                        Object provider = providerList.get(providerIndex);
                                        providerIndex++;
                                        markers = ((BlockProvider) provider).createMarkers(line, lineCollector, (StateInfo) processor.state);
                                    } while (markers.isEmpty());
                                    created = markers;
                                }
                            }
                            for (BlockMarker newBlock : (List<BlockMarker>) created) {
                                newBlock.getClass();
                                openBlocks.add(newBlock);
                                processor.onBlocksChanged();
                                blocksChanged = 1;
                            }
                        }
                    }
                    if (blocksChanged != 0) {
                        BlockMarker last = (BlockMarker) CollectionUtils2.lastOrNull(openBlocks);
                        int nextPosition;
                        if (last != null) {
                            if (last.lastResult != null) {
                                nextPosition = offset + 1;
                            } else {
                                nextPosition = last.nextOffset;
                                if (nextPosition != -1 && nextPosition <= offset) {
                                    nextPosition = last.computeNextOffset(line);
                                    last.nextOffset = nextPosition;
                                }
                            }
                        } else {
                            nextPosition = line.lineEndOffset();
                        }
                        if (nextPosition == -1) {
                            nextPosition = Integer.MAX_VALUE;
                        }
                        processor.nextPosition = nextPosition;
                    }
                    skipConstraints: {
                        if (offsetInLine != -1) {
                            Constraints currentConstraints = ((StateInfo) processor.state).current;
                            currentConstraints.getClass();
                            if (offsetInLine != ConstraintsMath.endOffset(currentConstraints, lineText)) {
                                break skipConstraints;
                            }
                        }
                        int delta = ConstraintsMath.endOffset(((StateInfo) processor.state).next, lineText) - offsetInLine;
                        if (delta > 0) {
                            if (offsetInLine != -1) {
                                if (((StateInfo) processor.state).next.level() <= ((Constraints) processor.startConstraints).level()) {
                                    Constraints next = ((StateInfo) processor.state).next;
                                    int markerStart = line.offset;
                                    int startInLine = line.offsetInLine;
                                    CharSequence chars = line.text;
                                    next.getClass();
                                    if (next instanceof ExtendedConstraints && ((ExtendedConstraints) next).checkbox) {
                                        int bracket;
                                        for (bracket = startInLine; bracket < chars.length() && chars.charAt(bracket) != '['; bracket++) {}
                                        if (bracket == chars.length()) {
                                            processor.addMarkers(next, line, lineCollector);
                                        } else {
                                            Character marker = CollectionUtils.lastOrNull(next.types);
                                            ElementType markerType;
                                            if (marker != null && marker.charValue() == '>') {
                                                markerType = TokenTypes.BLOCK_QUOTE_MARKER;
                                            } else {
                                                markerType = marker != null && marker.charValue() == '.'
                                                        || marker != null && marker.charValue() == ')' ? TokenTypes.ORDERED_MARKER
                                                        : TokenTypes.BULLET_MARKER;
                                            }
                                            RangedToken[] tokens = new RangedToken[2];
                                            int shift = markerStart - startInLine;
                                            int bracketOffset = bracket + shift;
                                            int end = Math.min(ConstraintsMath.endOffset(next, chars) + shift, line.lineEndOffset());
                                            tokens[0] = new RangedToken(new Span(markerStart, bracketOffset, 1), markerType);
                                            tokens[1] = new RangedToken(new Span(bracketOffset, end, 1), ExtraTokenTypes.CHECKBOX);
                                            List list = CollectionUtils.listOfOrEmpty(tokens);
                                            lineCollector.items.addAll(list);
                                        }
                                    } else {
                                        processor.addMarkers(next, line, lineCollector);
                                    }
                                }
                            } else if (delta > 1) {
                                Constraints next = ((StateInfo) processor.state).next;
                                next.getClass();
                                if (!(CollectionUtils2.lastOrNull(openBlocks) instanceof ParagraphBlock) && CollectionUtils.contains(next.types, '>')) {
                                    offset++;
                                    ArrayList list = new ArrayList<>();
                                    next.collectMarkers(lineText, new OffsetListSink(offset, list));
                                    lineCollector.items.addAll(list);
                                }
                            }
                            line = line.advance(delta);
                            continue;
                        }
                    }
                    line = line.advance(processor.nextPosition - offset);
                    continue;
                }
                List blocks = CollectionUtils2.toList(openBlocks);
                collector.position = line != null ? line.offset : text.length();
                processor.closeFrom(-1, 3);
                RangedToken rootToken = new RangedToken(new Span(0, collector.position, 1), rootType);
                ArrayList items = collector.items;
                items.add(rootToken);
                ParseInput input = new ParseInput(parser, text);
                TreeBuilder builder = new InlineTreeBuilder(input, parser.flavour, (byte) 3);
                result = new MarkdownTree(builder.build(items), blocks);
                break;
            }
            AstNode root = result.root;
            HtmlGenerator generator = new HtmlGenerator(text, root, flavour);
            TagRenderer renderer = new TagRenderer((byte) 1);
            new HtmlVisitor(generator, renderer).visitNode((AstNode) generator.root);
            String html = CharSequenceUtils.substringBetween(((StringBuilder) generator.output).toString(), "<body>", "</body>");
            HashMap map = new HashMap<>();
            MapCallback transform = new MapCallback(map, (byte) 20);
            body = HEADING_PATTERN.replace(html, transform);
        } else {
            body = textToHtml(text);
        }
        return wrapHtmlDocument(displayName, body);
    }

    public static Integer estimatePageCount(BookFile2 source) {
        source.getClass();
        byte[] bs = BookReader.readBytes(source, 16384, 2);
        String s = isHtmlFormat(source.name()) ? detectCharset(bs) : decodeText(bs, null);
        BookInfo3 info = CachingFileSystem.INSTANCE.readAttributes(source);
        Long size;
        long longValue;
        if (info != null && (size = info.size) != null) {
            longValue = size;
        } else {
            longValue = 0L;
        }
        double bytesPerPage = ReadingSpeed.bytesPerChar(bs, s) * 2000.0;
        if (longValue > 0 && !(bytesPerPage <= 0.0)) {
            return (int) Math.max(1.0, Math.ceil(longValue / bytesPerPage));
        } else {
            return null;
        }
    }

    // BOM first, then the given charset, then UTF-8; on replacement chars the best scoring legacy charset wins
    public static String decodeText(byte[] bytes, String charsetName) {
        String decoded;
        if (bytes.length >= 2 && bytes[0] == -1 && bytes[1] == -2) {
            Set charsets = CharsetUtils.AVAILABLE_CHARSETS;
            decoded = CharsetUtils.decodeStrict("UTF-16LE", bytes, 2, 8);
            decoded.getClass();
            return decoded;
        } else if (bytes.length >= 2 && bytes[0] == -2 && bytes[1] == -1) {
            Set charsets = CharsetUtils.AVAILABLE_CHARSETS;
            decoded = CharsetUtils.decodeStrict("UTF-16BE", bytes, 2, 8);
            decoded.getClass();
            return decoded;
        } else if (bytes.length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
            return StringUtils.decodeUtf8Range(3, bytes, bytes.length, 4);
        } else {
            if (charsetName != null) {
                Set charsets = CharsetUtils.AVAILABLE_CHARSETS;
                String decoded2 = CharsetUtils.decodeStrict(charsetName, bytes, 0, 12);
                if (decoded2 != null) {
                    return decoded2;
                }
            }
            decoded = StringUtils.decodeUtf8(bytes);
            if (!StringUtils2.contains(decoded, '\ufffd')) {
                return decoded;
            }
            ArrayList list = new ArrayList();

            for (String candidate : (List<String>) FALLBACK_CHARSETS) {
                Set charsets = CharsetUtils.AVAILABLE_CHARSETS;
                String decoded3 = CharsetUtils.decodeStrict(candidate, bytes, 0, 12);
                if (decoded3 != null) {
                    list.add(decoded3);
                }
            }

            Object o;
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                o = null;
            } else {
                Object best = iterator.next();
                if (iterator.hasNext()) {
                    int bestScore = weightedLength((String) best);

                    do {
                        Object next;
                        Object candidate = next = iterator.next();
                        int score = weightedLength((String) candidate);
                        if (bestScore < score) {
                            best = candidate;
                            bestScore = score;
                        }
                    } while (iterator.hasNext());
                }

                o = best;
            }

            String string = (String) o;
            if (string != null) {
                return string;
            }

            return decoded;
        }
    }

    public static String detectCharset(byte[] bytes) {
        bytes.getClass();
        Set charsets = CharsetUtils.AVAILABLE_CHARSETS;
        String head = CharsetUtils.decodeLenient(bytes, 0, Math.min(bytes.length, 4096));
        RegexMatch match = CHARSET_PATTERN.find(head);
        String result = null;
        if (match != null) {
            Iterator iterator = CollectionUtils2.listGroupsFrom(match.groupValues(), 1).iterator();
            Object o;

            do {
                if (!iterator.hasNext()) {
                    o = null;
                    break;
                }

                o = iterator.next();
            } while (((String) o).length() <= 0);

            String candidate = (String) o;
            if (candidate != null) {
                Set available = CharsetUtils.AVAILABLE_CHARSETS;
                if (CharsetUtils.AVAILABLE_CHARSETS.contains(CharsetUtils.normalizeName(candidate)) || CharsetUtils.encodeOrNull(candidate, new byte[]{65}, 0, 1) != null) {
                    String upper = candidate.toUpperCase(Locale.ROOT);
                    upper.getClass();
                    if (!StringUtils.startsWith(upper, "UTF-16", false)) {
                        result = candidate;
                    }
                }
            }
        }
        return decodeText(bytes, result);
    }

    /**
     * Reads the lang attribute of the html tag from the decoded head of the file.
     *
     * @return BookMetadata with only language set; all other fields null
     */
    public static BookMetadata parseLanguageMetadata(byte[] bytes) {
        bytes.getClass();
        String charset = detectCharset(bytes);
        RegexMatch match = TextBookFormat.HTML_LANG_PATTERN.find(charset);
        String lang;
        String lang2;
        if (match == null || (lang = (String) ((MatchGroupList) match.groupValues()).get(1)) == null || (lang2 = CharSequenceUtils.trim(lang).toString()) == null || lang2.length() <= 0) {
            lang2 = null;
        }

        return new BookMetadata(null, null, null, null, null, lang2, null, null, null, null, null, null, null, null, 16351);
    }

    public static boolean isHtmlFormat(String str) {
        String extension = BookFormats.extensionOf(str);
        return extension.equals("html") || extension.equals("xhtml");
    }

    public static String wrapHtmlDocument(String title, String body) {
        return StringUtils2.join(StringUtils2.join("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>", escapeHtml(title), "</title><style>", USER_CSS, "</style></head><body>"), body, "</body></html>");
    }

    public static String textToHtml(String str) {
        StringBuilder builder = new StringBuilder();
        String s = StringUtils.replace(str, "\r\n", "\n", false).replace('\r', '\n');
        s.getClass();
        // record and unit separators become non-breaking and soft hyphens
        s = s.replace('\u001e', '\u2011');
        s.getClass();
        String s1 = s.replace('\u001f', '\u00ad');
        s1.getClass();
        // strip control chars (keeps tab/newline/CR), else they leak into the output
        CharSequence replaceC = CONTROL_CHARS.replace(s1, "");
        Pattern pattern = Pattern.compile("\n[ \t]*\n");
        pattern.getClass();
        StringUtils.requireNonNegativeLimit(0);
        Matcher matcher = pattern.matcher(replaceC);
        Iterable cs;
        if (!matcher.find()) {
            cs = java.util.Collections.singletonList(replaceC.toString());
        } else {
            ArrayList list = new ArrayList(10);
            int start = 0;

            do {
                list.add(replaceC.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());

            list.add(replaceC.subSequence(start, replaceC.length()).toString());
            cs = list;
        }

        for (String s2 : (Iterable<String>) cs) {
            String s3 = CharSequenceUtils.trim(s2).toString();
            if (s3.length() != 0) {
                builder.append("<p>");
                builder.append(StringUtils.replace(escapeHtml(s3), "\n", "<br/>", false));
                builder.append("</p>\n");
            }
        }

        return builder.toString();
    }

    public static String escapeHtml(String str) {
        return StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(str, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false), "\"", "&quot;", false);
    }

    public static int weightedLength(String str) {
        int score = 0;

        for (int index = 0; index < str.length(); ++index) {
            char c = str.charAt(index);

            // lowercase Latin and Cyrillic letters weigh 3; capitals, digits and punctuation weigh 1
            score += 'a' <= c && c < '{' || '\u0430' <= c && c < '\u0450' || c == '\u0451' ? 3
                    : 'A' <= c && c < '[' || '\u0410' <= c && c < '\u0430' || c == '\u0401'
                    || Character.isDigit(c) || kotlin.text.CharsKt.isWhitespace(c)
                    || StringUtils2.contains(".,!?;:-\u2014\u00ab\u00bb\"'()[]", c)
                    ? 1 : 0;
        }

        return score;
    }
}
