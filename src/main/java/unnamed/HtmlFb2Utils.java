/*
 * Edits the metadata of FB2 books, which are plain .fb2 files or .fb2 inside a zip. readBookBytes
 * loads the raw bytes, and detectEncoding chooses the charset to decode them with.
 * findTitleInfoRange locates the body of <title-info>, and buildDescription rebuilds that body in
 * schema order, merging new BookInfo2 values with elements already present; insertCoverpage and
 * updatePublishInfo both rely on this pair. rewriteBook then writes the new content through a
 * caller-supplied writer and copies the other zip entries unchanged. The escaping helpers and
 * convertInlineMarkup turn HTML description text into FB2 markup, and indexOfBytes and
 * collectBinaryIds scan raw bytes for <binary> ids.
 */
package unnamed;

import kotlin.Result;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helpers for editing FB2 documents.
 */
public final class HtmlFb2Utils {

    /**
     * Applied in list order by buildDescription. Breaks and closing block tags become newlines,
     * opening block tags are dropped, and headings become <h> markers on their own lines. For
     * example, "<p>Hi</p><h2>Part</h2>" becomes "Hi\n\n<h>Part</h>\n".
     */
    public static final List htmlReplacements = Lists.listOf(new Pair2[] {
        new Pair2(new RegexPattern("<\\s*br\\s*/?>", PatternOption.IGNORE_CASE), "\n"),
        new Pair2(new RegexPattern("</\\s*(p|div|li|ul|ol)\\s*>", PatternOption.IGNORE_CASE), "\n"),
        new Pair2(new RegexPattern("<\\s*(p|div|li|ul|ol)(\\s[^>]*)?>", PatternOption.IGNORE_CASE), ""),
        new Pair2(new RegexPattern("<\\s*h[1-6](\\s[^>]*)?>", PatternOption.IGNORE_CASE), "\n<h>"),
        new Pair2(new RegexPattern("</\\s*h[1-6]\\s*>", PatternOption.IGNORE_CASE), "</h>\n")
    });

    /**
     * Matches a line that holds nothing but one <h>…</h> marker, with surrounding whitespace
     * allowed; group 1 is the heading text.
     */
    public static final RegexPattern titleHeadingPattern = new RegexPattern("^\\s*<h>(.*?)</h>\\s*$", PatternOption.IGNORE_CASE);

    /**
     * Matches any tag. convertInlineMarkup uses it to split text into runs of plain text and tags.
     */
    public static final RegexPattern tagPattern = new RegexPattern("<[^>]*>");

    // Byte patterns for binary/FB2 parsing
    public static final byte[] descriptionEndBytes = StringUtils2.toBytes("</description>");
    public static final byte[] fictionBookEndBytes = StringUtils2.toBytes("</FictionBook>");
    /**
     * There is no closing '>' here, so the pattern also matches "<binary" when attributes follow
     * it.
     */
    public static final byte[] binaryTagBytes = StringUtils2.toBytes("<binary");

    // ============================================================
    // String helpers
    // ============================================================

    /** Read the quoted value of the given attribute from a tag. */
    public static String findAttribute(String tag, String name) {
        // The name goes into the regex text as given. The value may not contain either quote
        // character, and only the first match is used.
        Pattern pattern = Pattern.compile("\\b" + name + "\\s*=\\s*[\"']([^\"']*)[\"']");
        Matcher matcher = pattern.matcher(tag);
        RegexMatch match = RegexSupport.findMatch(matcher, 0, tag);
        if (match != null) {
            // Group 1 is the text between the quotes. A tag without the attribute gives null.
            return (String) ((MatchGroupList) match.getGroupValues()).get(1);
        }
        return null;
    }

    /** Collect the ids of all <binary> elements found from the given offset on. */
    public static HashSet collectBinaryIds(byte[] data, int start) {
        HashSet ids = new HashSet<>();
        byte[] pattern = binaryTagBytes;
        int end;
        // Each search resumes at the '>' that ended the previous tag, so tags are visited in file
        // order starting from start.
        for (int pos = indexOfBytes(start, data, pattern); pos >= 0; pos = indexOfBytes(end, data, pattern)) {
            // Moves end to the first '>' after "<binary", or to data.length when there is none.
            for (end = pattern.length + pos; end < data.length && data[end] != '>'; end++) {}
            // Decodes the tag's bytes and reads its id. Tags with no id are skipped, and duplicate
            // ids collapse in the set.
            String id = findAttribute(Charsets.decode(data, pos, Math.min(end, data.length)), "id");
            if (id != null) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** Whether the file is a plain or zipped FB2 book that can be written. */
    public static boolean isEditableFb2(BookFile2 bookFile) {
        // Lowercasing with Locale.ROOT lets ".FB2" or ".Fb2.Zip" match. The file must also be
        // writable on disk.
        String name = bookFile.getName().toLowerCase(Locale.ROOT);
        return (StringUtils2.endsWith(name, ".fb2", false) || StringUtils2.endsWith(name, ".fb2.zip", false)) && bookFile.toFile().canWrite();
    }

    /**
     * Only &, < and > are escaped. Each replacement works on the result of the one before it.
     */
    public static String escapeXml(String text) {
        // '&' is replaced first. Otherwise the '&' in the "&lt;" and "&gt;" just produced would be
        // escaped again.
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(text, "&", "&amp;", false), "<", "&lt;", false), ">", "&gt;", false);
    }

    /** Escape XML but preserve existing entities like &amp; &lt; &gt; &quot; &#39; to avoid double-escaping.
     *  Catches bare '&' that aren't part of an entity. */
    public static String escapeUnescapedXml(String text) {
        // Only escape & not followed by a named or numeric entity
        Pattern pattern = Pattern.compile("&(?![a-zA-Z]+;|#\\d+;)");
        // "&amp;" and "&#39;" stay as they are, while "a & b" becomes "a &amp; b".
        String escaped = pattern.matcher(text).replaceAll("&amp;");
        // With '&' already handled, only < and > are left to escape. For example, "a<b & &lt;"
        // becomes "a&lt;b &amp; &lt;".
        return StringUtils2.replace(StringUtils2.replace(escaped, "<", "&lt;", false), ">", "&gt;", false);
    }

    /** Find a cover image filename that is not among the existing ids. */
    public static String uniqueCoverName(LinkedHashSet existingIds, String ext) {
        // Counting starts at 2, so the first candidate is "cover2.<ext>". With {cover2.jpg,
        // cover3.jpg} present and ext "jpg", the result is "cover4.jpg". ext is passed without a
        // dot.
        int suffix = 2;
        while (existingIds.contains("cover" + suffix + "." + ext)) {
            suffix++;
        }
        return "cover" + suffix + "." + ext;
    }

    /** Index of the first occurrence of pattern in data at or after from, or -1. */
    public static int indexOfBytes(int from, byte[] data, byte[] pattern) {
        // last is the highest start index that still leaves room for the whole pattern. When the
        // pattern is longer than data, last is negative and the loop returns -1 at once.
        int last = data.length - pattern.length;
        for (; from <= last; from++) {
            int matched;
            // Compares byte by byte and stops at the first mismatch. A full-length run means the
            // pattern was found.
            for (matched = 0; matched < pattern.length && data[from + matched] == pattern[matched]; matched++) {}
            if (matched == pattern.length) {
                return from;
            }
        }
        return -1;
    }

    /** Turn HTML inline tags into FB2 strong/emphasis and escape the text around them. */
    public static String convertInlineMarkup(String text) {
        // Text between tags is escaped, while bold and italic tags are mapped to FB2 tags. Every
        // other tag is dropped, but its inner text stays because that text lies between matches.
        StringBuilder sb = new StringBuilder();
        MatchSequence matches = RegexPattern.findAll(tagPattern, text);
        MatchSequenceIterator iterator = new MatchSequenceIterator(matches);
        int pos = 0;
        while (iterator.hasNext()) {
            RegexMatch m = (RegexMatch) iterator.next();
            // The range is inclusive, so the text before a tag runs from pos up to range.first.
            sb.append(escapeUnescapedXml(text.substring(pos, m.getRange().first)));
            // range.last is the tag's closing '>', so the next text starts one past it.
            pos = m.getRange().last + 1;
            // Trims '<', '>', '/' and spaces from both ends and keeps the word before the first
            // space. For example, "</B >" gives "b" and "<i class=x>" gives "i".
            String tag = StringUtils.substringBefore(StringUtils.trim(m.getValue(), '<', '>', '/', ' '), ' ').toLowerCase(Locale.ROOT);
            String fb2Tag = null;
            switch (tag) {
                case "b":
                case "strong":
                    fb2Tag = "strong";
                    break;
                case "i":
                case "em":
                case "emphasis":
                    fb2Tag = "emphasis";
                    break;
            }
            // The closing form is chosen only by a leading "</", so "<b/>" gives "<strong>".
            // Opening and closing tags are mapped independently of each other.
            if (fb2Tag != null) {
                sb.append(StringUtils2.startsWith(m.getValue(), "</", false) ? Strings.concat("</", fb2Tag, ">") : Strings.concat("<", fb2Tag, ">"));
            }
        }
        // Appends the text after the last tag, or the whole text when there were no tags.
        sb.append(escapeUnescapedXml(text.substring(pos)));
        return sb.toString();
    }

    /** The first .fb2 entry of the archive, else its first entry. */
    public static ZipEntry2 findFb2Entry(ZipArchive archive) {
        // Name matching ignores case.
        for (Object o : archive.entries()) {
            ZipEntry2 entry = (ZipEntry2) o;
            if (StringUtils2.endsWith(entry.name.toLowerCase(Locale.ROOT), ".fb2", false)) {
                return entry;
            }
        }
        // Returns null only when the archive has no entries.
        return (ZipEntry2) CollectionUtils.firstOrNull(archive.entries());
    }

    // ============================================================
    // Encoding detection
    // ============================================================

    public static String detectEncoding(byte[] data) {
        // Only the first 200 bytes (or fewer, for short data) are examined, where an XML
        // declaration would sit.
        String sample = Charsets.decode(data, 0, Math.min(data.length, 200));
        Pattern pattern = Pattern.compile("encoding\\s*=\\s*[\"']([^\"']+)[\"']");
        Matcher matcher = pattern.matcher(sample);
        RegexMatch match = RegexSupport.findMatch(matcher, 0, sample);
        String declared = match != null ? (String) ((MatchGroupList) match.getGroupValues()).get(1) : null;
        // The declared name is accepted if its normalized form is a supported charset name, or if
        // decoding the single byte 'A' with it gives a non-null result. A missing or rejected
        // declaration falls back to UTF-8.
        if (declared != null && (Charsets.supportedNames.contains(Charsets.normalize(declared)) || UiUtils.decodeString(declared, new byte[]{'A'}, 0, 1) != null)) {
            return declared;
        }
        return "UTF-8";
    }

    // ============================================================
    // FB2 functions
    // ============================================================

    /** Insert/update the cover image reference in FB2 content */
    public static String insertCoverpage(String content, String coverImageId) {
        // Find existing <coverpage> or create new
        Pattern pattern = Pattern.compile("<coverpage>.*?</coverpage>", ByteDecoder.ensureUnicodeCase(32));
        // The flags come from ByteDecoder.ensureUnicodeCase. The lazy .*? stops at the first
        // </coverpage>.
        Matcher matcher = pattern.matcher(content);
        RegexMatch coverMatch = RegexSupport.findMatch(matcher, 0, content);
        // The image declares the xlink prefix itself, since the book may not.
        String coverTag = Strings.concat("<coverpage><image xmlns:l=\"http://www.w3.org/1999/xlink\" l:href=\"#", coverImageId, "\"/></coverpage>");
        // An existing coverpage is replaced whole, so any other images it held are dropped.
        if (coverMatch != null) {
            return StringUtils.replaceRange(content, coverMatch.getRange(), coverTag).toString();
        } else {
            Pair2 titleInfoRange = findTitleInfoRange(content);
            // Without a <title-info> body the content is returned unchanged.
            if (titleInfoRange == null) return content;
            // Rebuild <title-info>, which puts the coverpage in schema order
            int start = ((Number) titleInfoRange.first).intValue();
            int end = ((Number) titleInfoRange.second).intValue();
            String section = content.substring(start, end);
            // A null info makes buildDescription keep every existing element, and coverTag takes
            // the coverpage slot. Missing required elements (genre, author, book-title, lang) also
            // receive their defaults here.
            String updated = buildDescription(section, null, coverTag);
            return StringUtils.replaceRangeIndices(content, start, end, updated).toString();
        }
    }

    /**
     * For zips, returns the bytes of the entry chosen by findFb2Entry. It returns null when the
     * archive cannot be opened or has no entries. Other files are read whole through
     * ComposeUtils.readBytes.
     */
    public static byte[] readBookBytes(BookFile2 bookFile) {
        if (StringUtils2.endsWith(bookFile.getName().toLowerCase(Locale.ROOT), ".zip", false)) {
            CachingFileSystem fileSystem = CachingFileSystem.INSTANCE;
            Object result;
            try {
                result = new ZipArchive(fileSystem, bookFile);
            } catch (Throwable e) {
                // A failure while opening becomes a Result.Failure, so the next line turns it into
                // a null archive instead of letting it propagate.
                result = new Result.Failure(e);
            }
            ZipArchive archive = result instanceof Result.Failure ? null : (ZipArchive) result;
            byte[] data = null;
            if (archive != null) {
                ZipEntry2 fb2 = findFb2Entry(archive);
                if (fb2 != null) data = archive.read(fb2.name);
            }
            return data;
        }
        return ComposeUtils.readBytes(bookFile, 0, 3);
    }

    /** Rebuild the <title-info> contents from the given info.
     *  Elements the info does not provide are taken from the existing content. */
    public static String buildDescription(String content, BookInfo2 info, String coverTag) {
        // allTags looks up the existing elements of the section by element name. Every "keep
        // existing" branch below reads from it.
        ActionTask allTags = new ActionTask(content, (byte) 8);
        List genres;
        // Blank subjects are dropped. A null info or null list leaves genres null, which means the
        // existing genres are kept.
        if (info != null && info.subjects != null) {
            genres = new ArrayList<>();
            for (Object genre : info.subjects) {
                if (!StringUtils.isBlank((String) genre)) {
                    genres.add(genre);
                }
            }
        } else {
            genres = null;
        }
        List authors;
        if (info != null && info.authors != null) {
            authors = new ArrayList<>();
            for (Object author : info.authors) {
                if (!StringUtils.isBlank((String) author)) {
                    authors.add(author);
                }
            }
        } else {
            authors = null;
        }

        // Genre: use provided info, or keep existing, or add default only if none
        List genreTags;
        // If every provided genre was blank, the list is empty and the existing genres are kept,
        // the same as when none were provided.
        if (genres != null && !genres.isEmpty()) {
            ArrayList mapped = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(genres, 10));
            genreTags = mapped;
            int size = genres.size();
            for (int index = 0; index < size; index++) {
                Object g = genres.get(index);
                // Each genre is trimmed and escaped before wrapping.
                mapped.add("<genre>" + escapeXml(StringUtils.trim((String) g).toString()) + "</genre>");
            }
        } else {
            Collection existing = (Collection) allTags.invoke("genre");
            // "other" is used only when the book has no genre at all, so the result always
            // contains at least one genre.
            genreTags = (List) (existing.isEmpty() ? Lists.listOf("<genre>other</genre>") : existing);
        }
        // Author: use provided info, or keep existing, or add default only if none
        List authorTags;
        if (authors != null && !authors.isEmpty()) {
            ArrayList mapped = new ArrayList<>(CollectionSizesKt.collectionSizeOrDefault(authors, 10));
            authorTags = mapped;
            int size = authors.size();
            for (int index = 0; index < size; index++) {
                Object a = authors.get(index);
                CharSequence trimmed = StringUtils.trim((String) a).toString();
                // Split the name on runs of whitespace
                Pattern whitespace = Pattern.compile("\\s+");
                StringUtils.requireNonNegativeLimit(0);
                Matcher matcher = whitespace.matcher(trimmed);
                Iterable words;
                // A name with no whitespace stays as one word.
                if (!matcher.find()) {
                    words = Lists.listOf(trimmed.toString());
                } else {
                    // Cuts the name at each whitespace run. "John  Smith" gives ["John", "Smith"].
                    ArrayList pieces = new ArrayList<>(10);
                    int from = 0;
                    do {
                        pieces.add(trimmed.subSequence(from, matcher.start()).toString());
                        from = matcher.end();
                    } while (matcher.find());
                    pieces.add(trimmed.subSequence(from, trimmed.length()).toString());
                    words = pieces;
                }
                ArrayList partsList = new ArrayList<>();
                for (Object word : words) {
                    // Drops empty pieces so they cannot become empty name parts.
                    if (((String) word).length() > 0) {
                        partsList.add(word);
                    }
                }
                String authorTag;
                // One word becomes the last name only. With two or more words, the first is the
                // first name and the last is the last name.
                if (partsList.isEmpty()) { authorTag = "<author><last-name>?</last-name></author>"; }
                else if (partsList.size() == 1) { authorTag = Strings.concat("<author><last-name>", escapeXml((String) partsList.get(0)), "</last-name></author>"); }
                else {
                    String first = escapeXml((String) CollectionUtils.first(partsList));
                    String last = escapeXml((String) CollectionUtils.last(partsList));
                    // The words between the first and the last become the middle name. For
                    // example, "John Ronald Reuel Tolkien" gives middle "Ronald Reuel". With
                    // exactly two words the middle is empty and no <middle-name> is written.
                    String midStr = escapeXml(CollectionUtils.joinToString(CollectionUtils.dropLast(CollectionUtils.drop(partsList, 1)), " ", null, null, null, 62));
                    StringBuilder authSb = StringBuilders.of("<author><first-name>", first, "</first-name>");
                    if (midStr.length() > 0) StringBuilders.append(authSb, "<middle-name>", midStr, "</middle-name>");
                    authorTag = Strings.build(authSb, "<last-name>", last, "</last-name></author>");
                }
                mapped.add(authorTag);
            }
        } else {
            Collection existing = (Collection) allTags.invoke("author");
            // The "?" placeholder is used only when the book has no author element.
            authorTags = (List) (existing.isEmpty() ? Lists.listOf("<author><last-name>?</last-name></author>") : existing);
        }
        // Title: use provided, or keep existing, or default
        String bookTitle;
        // A blank or missing title keeps the first existing book-title, or "?" when there is none.
        if (info != null && info.title != null && !StringUtils.isBlank(info.title)) {
            bookTitle = Strings.concat("<book-title>", escapeXml(StringUtils.trim(info.title).toString()), "</book-title>");
        } else {
            bookTitle = (String) CollectionUtils.firstOrNull((List) allTags.invoke("book-title"));
            if (bookTitle == null) bookTitle = "<book-title>?</book-title>";
        }

        // Annotation: preserve existing if not explicitly provided
        String annotation;
        // A null description keeps the existing annotation, a blank one removes it, and any other
        // text replaces it.
        if ((info != null ? info.description : null) == null) {
            // No annotation provided — preserve existing
            annotation = (String) CollectionUtils.firstOrNull((List) allTags.invoke("annotation"));
        } else if (StringUtils.isBlank(info.description)) {
            annotation = null; // Explicitly empty — remove
        } else {
            String annText = StringUtils.trim(info.description).toString();
            // Convert HTML block tags (<p>, <br>, headings etc.) into line breaks and <h> markers
            String html = annText;
            // Replacement order matters: headings must end up as <h> markers on separate lines
            // before the split below.
            for (Object o : htmlReplacements) {
                Pair2 r = (Pair2) o;
                html = ((RegexPattern) r.first).replace(html, (String) r.second);
            }
            // Parse <h> markers into FB2 structure
            StringBuilder annSb = new StringBuilder();
            // Each line becomes a <subtitle> if it is a heading marker and a <p> otherwise. Lines
            // that are empty after conversion are skipped, so "Hi\n\n<h>Part</h>\n" gives
            // "<p>Hi</p><subtitle>Part</subtitle>".
            for (String line : (List<String>) StringUtils.split(html, new char[]{'\n'}, 0, 6)) {
                RegexMatch h = titleHeadingPattern.find(line);
                if (h != null) {
                    String hText = StringUtils.trim(convertInlineMarkup((String) ((MatchGroupList) h.getGroupValues()).get(1))).toString();
                    if (hText.length() > 0) StringBuilders.append(annSb, "<subtitle>", hText, "</subtitle>");
                } else {
                    String pText = StringUtils.trim(convertInlineMarkup(line)).toString();
                    if (pText.length() > 0) StringBuilders.append(annSb, "<p>", pText, "</p>");
                }
            }
            // If no line produced content, the whole converted text is wrapped in a single <p>.
            annotation = Strings.concat("<annotation>", annSb.length() == 0 ? Strings.concat("<p>", convertInlineMarkup(annText), "</p>") : annSb.toString(), "</annotation>");
        }

        // Preserve existing keywords
        String keywords = (String) CollectionUtils.firstOrNull((List) allTags.invoke("keywords"));

        // Preserve existing date
        String date = (String) CollectionUtils.firstOrNull((List) allTags.invoke("date"));

        // Coverpage: use new cover if provided, otherwise preserve existing
        String coverpage = coverTag != null ? coverTag : (String) CollectionUtils.firstOrNull((List) allTags.invoke("coverpage"));

        // Lang: use provided, or keep existing, or default "en"
        String lang;
        // A missing or blank language keeps the existing lang element, or uses "en" when there is
        // none.
        if (info != null && info.language != null && !StringUtils.isBlank(info.language)) {
            lang = Strings.concat("<lang>", escapeXml(StringUtils.trim(info.language).toString()), "</lang>");
        } else {
            lang = (String) CollectionUtils.firstOrNull((List) allTags.invoke("lang"));
            if (lang == null) lang = "<lang>en</lang>";
        }

        // Src-lang: preserve existing
        String srcLang = (String) CollectionUtils.firstOrNull((List) allTags.invoke("src-lang"));

        // Preserve translators as-is
        List translators = (List) allTags.invoke("translator");

        // Sequence: use provided sequenceName, or keep existing
        List sequence;
        // A null series keeps the existing sequences, a blank one removes them all, and any other
        // value yields exactly one sequence.
        if ((info != null ? info.series : null) == null) {
            sequence = (List) allTags.invoke("sequence");
        } else {
            String seqName = StringUtils.trim(info.series).toString();
            if (seqName.length() == 0) {
                sequence = EmptyList.INSTANCE;
            } else {
                String seqNumber = info.seriesIndex;
                Integer seqNum = null;
                if (seqNumber != null) {
                    String trimmed = StringUtils.trim(seqNumber).toString();
                    // Keep only the part before a '.' or '-'
                    Integer parsed = StringUtils2.parseIntOrNull(10, StringUtils.substringBefore(StringUtils.substringBefore(trimmed, '.'), '-'));
                    if (parsed != null && parsed > 0) seqNum = parsed;
                }
                sequence = Lists.listOf(seqNum == null
                    ? Strings.concat("<sequence name=\"", escapeXml(seqName), "\"/>")
                    : "<sequence name=\"" + escapeXml(seqName) + "\" number=\"" + seqNum + "\"/>");
            }
        }

        // Assemble in FB2 schema order
        List parts = new ArrayList();
        // Parts follow FB2 schema order: genre, author, book-title, annotation, keywords, date,
        // coverpage, lang, src-lang, translator, sequence. Optional ones are added only when
        // present.
        parts.addAll(genreTags);
        parts.addAll(authorTags);
        parts.add(bookTitle);
        if (annotation != null) parts.add(annotation);
        if (keywords != null) parts.add(keywords);
        if (date != null) parts.add(date);
        if (coverpage != null) parts.add(coverpage);
        parts.add(lang);
        if (srcLang != null) parts.add(srcLang);
        parts.addAll(translators);
        parts.addAll(sequence);

        // Puts every element on its own line indented by two spaces, and puts a newline and one
        // space before the text that follows.
        return CollectionUtils.joinToString(parts, "\n  ", "\n  ", "\n ", null, 56);
    }

    /** Rebuild <title-info> from the given info and update <publish-info> with its publisher, year and isbn.
     *  Sequence elements already in <publish-info> are kept. */
    public static String updatePublishInfo(String content, BookInfo2 info) {
        String publisher = info.publisher;
        Pair2 ti = findTitleInfoRange(content);
        // A missing <title-info> is reported through Checks.error.
        if (ti == null) { Checks.error("the book has no title-info"); return null; }
        int start = ((Number) ti.first).intValue();
        int end = ((Number) ti.second).intValue();
        // title-info is rebuilt first, so the search for publish-info below runs on the updated
        // content.
        content = StringUtils.replaceRangeIndices(content, start, end, buildDescription(content.substring(start, end), info, null)).toString();
        String isbn = info.isbn;
        String year = info.publishDate;
        // True when none of publisher, year or isbn was given.
        boolean preservePubInfo = publisher == null && year == null && isbn == null;
        Pattern pattern = Pattern.compile("<publish-info\\b[^>]*>");
        Matcher matcher = pattern.matcher(content);
        RegexMatch pubStart = RegexSupport.findMatch(matcher, 0, content);
        String pubBody = "";
        if (pubStart != null) {
            // The search for the closing tag starts at the end of the opening tag. The body is the
            // text between the two.
            int pubEnd = StringUtils.indexOf(content, "</publish-info>", pubStart.getRange().last, false, 4);
            if (pubEnd >= 0) pubBody = content.substring(pubStart.getRange().last + 1, pubEnd);
        }
        // With nothing to set and no existing block, the content is returned unchanged.
        if (pubStart == null && preservePubInfo) return content;

        ActionTask g = new ActionTask(pubBody, (byte) 9);
        PublishInfoFormatter fields = new PublishInfoFormatter((byte) 6);

        SpreadList newTags = new SpreadList(6);
        ArrayList collected = newTags.list;
        // Elements are collected in a fixed order: book-name, publisher, city, year, isbn, then
        // sequences. Book-name and city always come from the existing body.
        newTags.add(g.invoke("book-name"));
        // format receives the field name, the new value and the existing element found in the old
        // body.
        newTags.add(fields.format("publisher", publisher, g.invoke("publisher")));
        newTags.add(g.invoke("city"));
        newTags.add(fields.format("year", year, g.invoke("year")));
        newTags.add(fields.format("isbn", isbn, g.invoke("isbn")));
        MatchSequence sequenceMatches = RegexPattern.findAll(new RegexPattern("<sequence\\b[^>]*/>"), pubBody);
        MatchLambdas mapper = new MatchLambdas((byte) 0);
        // Self-closing <sequence .../> elements from the old body are copied after the fields.
        newTags.addAll(SequenceUtils.toList(new MappedSequence(sequenceMatches, mapper)).toArray(new String[0]));
        Object[] tagArray = collected.toArray(new String[collected.size()]);
        // Fields that ended up null are dropped.
        List newList = ArrayUtils2.filterNotNull(tagArray);
        if (newList.isEmpty() && pubStart == null) return content;
        String newPubInfo = Strings.concat("<publish-info>", CollectionUtils.joinToString(newList, "\n  ", "\n  ", "\n ", null, 56), "</publish-info>");
        if (pubStart == null) {
            int insertPos = StringUtils.indexOf(content, "</document-info>", 0, false, 6);
            if (insertPos >= 0) {
                return StringUtils.replaceRangeIndices(content, insertPos + 16, insertPos + 16, "\n ".concat(newPubInfo)).toString();
            }
        } else {
            int pubEnd = StringUtils.indexOf(content, "</publish-info>", pubStart.getRange().last, false, 4);
            // 15 is the length of "</publish-info>", so the range covers the old block from its
            // opening tag through its closing tag.
            if (pubEnd >= 0) return StringUtils.replaceRangeIndices(content, pubStart.getRange().first, pubEnd + 15, newPubInfo).toString();
        }
        return content;
    }

    /** Find the range of content inside <title-info>...</title-info> */
    public static Pair2 findTitleInfoRange(String content) {
        // The \b lets the opening tag carry attributes.
        Pattern pattern = Pattern.compile("<title-info\\b[^>]*>");
        Matcher matcher = pattern.matcher(content);
        RegexMatch titleMatch = RegexSupport.findMatch(matcher, 0, content);
        if (titleMatch == null) return null;
        int end = StringUtils.indexOf(content, "</title-info>", titleMatch.getRange().last, false, 4);
        if (end < 0) return null;
        // Start is just past the opening tag's '>' and end is the index of "</title-info>", so the
        // pair bounds the inner body half-open. For example,
        // "<title-info><lang>en</lang></title-info>" gives (12, 27).
        Integer start = titleMatch.getRange().last + 1;
        return new Pair2(start, end);
    }

    /** Write FB2 content to target file, preserving zip/plain wrapper */
    public static void rewriteBook(BookFile2 source, BookFile2 target, Fb2ContentWriter w) {
        try {
            BookFormats2 formats = BookFormats2.INSTANCE;
            // For a non-zip source, the writer produces the whole target file.
            if (!StringUtils2.endsWith(source.getName().toLowerCase(Locale.ROOT), ".zip", false)) {
                BufferedSink2 out = new BufferedSink2(formats.openSink(target, false));
                Throwable error = null;
                try {
                    w.writeTo(out);
                } catch (Throwable e) {
                    error = e;
                }
                // Close the sink, keeping a failure from writing as the main error
                try {
                    out.close();
                } catch (Throwable e) {
                    if (error != null) {
                        Throwables.addSuppressed(error, e);
                    } else {
                        error = e;
                    }
                }
                if (error != null) {
                    throw error;
                }
                return;
            }
            // For a zip source, each entry is copied in archive order with its timestamp. The
            // entry named like the FB2 entry gets the writer's output, so an empty archive
            // produces an empty zip without calling the writer.
            ZipArchive srcArchive = new ZipArchive(source);
            ZipEntry2 srcEntry = findFb2Entry(srcArchive);
            String targetName = srcEntry != null && srcEntry.name != null ? srcEntry.name : "book.fb2";
            BufferedSink2 out = new BufferedSink2(formats.openSink(target, false));
            ZipWriter fb2Writer = new ZipWriter(out);
            try {
                for (Object o : srcArchive.entries()) {
                    ZipEntry2 entry = (ZipEntry2) o;
                    byte[] entryData;
                    if (ObjectUtils.equalsSafe(entry.name, targetName)) {
                        Buffer2 buffer = new Buffer2();
                        w.writeTo(buffer);
                        entryData = buffer.readByteArray(buffer.size);
                    } else {
                        entryData = srcArchive.read(entry.name);
                        // An unreadable entry aborts the rewrite.
                        if (entryData == null) {
                            throw new IllegalStateException(entry.name + " could not be read");
                        }
                    }
                    fb2Writer.write(entry.name, entryData, entry.timestamp);
                }
            } catch (Throwable e) {
                // Closes the zip writer while passing along the failure, then rethrows it.
                ByteDecoder.closeFinally(fb2Writer, e);
                throw e;
            }
            ByteDecoder.closeFinally(fb2Writer, null);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked at runtime, so any Throwable passes through. The return type
        // lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
