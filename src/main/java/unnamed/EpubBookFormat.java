/*
 * Reads EPUB archives: it finds the package document through META-INF/container.xml, decodes it by
 * the charset its prolog declares, and streams it with XmlStreamReader to collect title, authors,
 * dates, identifiers, series and a cover path into an OpfPackage. load returns that metadata with
 * a page count estimated from text entry sizes. extractImage returns the cover bytes, falling back
 * to a heuristic image pick and refusing entries listed in META-INF/encryption.xml. Each package
 * parse runs once on the decoded text and, if it throws, once more on the result of sanitizeXml.
 * Every field is static final and only the two BookFormat overrides are instance methods, so
 * INSTANCE carries no state.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EpubBookFormat implements BookFormat {
    /**
     * Shared instance; the class has no per-instance state, so one object can serve every caller.
     */
    public static final EpubBookFormat INSTANCE = new EpubBookFormat();
    /**
     * Byte size bounds, inclusive on both ends, for choosing the entry that estimatePageCount
     * samples to measure bytes per character.
     */
    public static final SizeRange sizeRange = new SizeRange(16000L, 400000L);
    /**
     * Lowercased extensions that estimatePageCount uses to decide which archive entries count as
     * book text.
     */
    public static final Set<String> coverExtensions = ArrayUtils2.asSet(new String[]{"", "", "", ""});
    /**
     * Captures the quoted value of a URI attribute in either quote style, allowing spaces around
     * the equals sign.
     */
    public static final RegexPattern uriPattern = new RegexPattern("URI\\s*=\\s*[\"']([^\"']+)[\"']");
    /**
     * Term names accepted after the dcterms: prefix of a meta property; any other dcterms property
     * is ignored by parseOpfXml.
     */
    public static final Set<String> dublinCoreTerms = ArrayUtils2.asSet(new String[]{"title", "creator", "language", "publisher", "description", "abstract", "subject", "issued", "date", "identifier"});

    // Decodes using the charset declared in the XML prolog, skipping a UTF-8 byte order mark.
    public static String decodeToString(byte[] bytes) {
        // Only the first 200 bytes are searched for the encoding declaration, so a declaration
        // further in is not seen and the UTF-8 path is used.
        int headLength = Math.min(bytes.length, 200);
        int offset = 0;
        String head = TextDecoder.decode(bytes, 0, headLength);
        Pattern pattern = Pattern.compile("encoding=[\"']([^\"']+)");
        Matcher matcher = pattern.matcher(head);
        RegexMatch match = RegexSupport.findMatch(matcher, 0, head);
        String encoding;
        if (match != null) {
            encoding = (String) ((MatchGroupList) match.groupValues()).get(1);
        } else {
            encoding = null;
        }
        // The mark is skipped for the declared charset as well as for the fallback, because
        // decodeWith is given the same offset.
        if (bytes.length >= 3 && bytes[0] == -17 && bytes[1] == -69 && bytes[2] == -65) {
            offset = 3;
        }
        if (encoding != null) {
            // A null result means the declared name could not be used, and control drops through
            // to the UTF-8 decode below.
            String decoded = TextDecoder.decodeWith(encoding, bytes, offset, 8);
            if (decoded != null) {
                return decoded;
            }
        }
        // Reached both when no encoding is declared and when the declared one failed.
        return StringUtils2.decodeUtf8(offset, bytes, bytes.length, 4);
    }

    /**
     * Reports whether the entry name is listed as encrypted. It rereads and rescans encryption.xml
     * on every call, and returns false when that file is absent.
     */
    public static boolean isEncryptedEntry(ZipArchive zipArchive, String name) {
        byte[] readEntry = zipArchive.readEntry("META-INF/encryption.xml");
        if (readEntry != null) {
            String xml = TextDecoder.decode(readEntry, 0, readEntry.length);
            MatchSequence matches = RegexPattern.findAll(uriPattern, xml);
            MatchSequenceIterator it = new MatchSequenceIterator(matches);
            while (it.hasNext()) {
                // A leading slash is removed from each listed URI before the exact, case-sensitive
                // comparison with the archive entry name.
                if (StringUtils2.removePrefix((String) ((MatchGroupList) ((RegexMatch) it.next()).groupValues()).get(1), "/").equals(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Picks a fallback cover image: the first image entry whose name contains cover, otherwise the
     * largest image by size, or null when the archive holds no image entries.
     */
    public static ZipEntry2 pickCoverEntry(ZipArchive zipArchive) {
        Object next;
        Object named;
        Iterable entries = zipArchive.entries();
        ArrayList images = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            ZipEntry2 zipEntry = (ZipEntry2) entry;
            // Images are collected first so both passes below see the same entries in archive
            // order.
            if (BookFormats.isImageFile(zipEntry.name)) {
                images.add(entry);
            }
        }
        Iterator it2 = images.iterator();
        while (true) {
            next = null;
            if (!it2.hasNext()) {
                named = null;
                break;
            }
            named = it2.next();
            // The first match in archive order wins, even if a later match is larger.
            if (StringUtils2.contains(((ZipEntry2) named).name, "cover", true)) {
                break;
            }
        }
        ZipEntry2 namedEntry = (ZipEntry2) named;
        if (namedEntry != null) {
            return namedEntry;
        }
        // Otherwise take the largest image.
        Iterator it3 = images.iterator();
        // A single image is returned as is; with several, a strict comparison keeps the earlier
        // entry on equal sizes.
        if (it3.hasNext()) {
            next = it3.next();
            if (it3.hasNext()) {
                long largest = ((ZipEntry2) next).size;
                do {
                    Object candidate = it3.next();
                    long size = ((ZipEntry2) candidate).size;
                    if (largest < size) {
                        next = candidate;
                        largest = size;
                    }
                } while (it3.hasNext());
            }
        }
        return (ZipEntry2) next;
    }

    /**
     * Returns the identifier, trimmed and prefix-stripped, when it has ISBN shape, else null.
     * Example: 978-0-306-40615-7 compacts to 13 digits and is accepted; 0-8044-2957-x compacts to
     * nine digits plus x, which upper-cases to X, and is accepted.
     */
    public static String parseIsbn(String value, String scheme) {
        String trimmed = StringUtils2.trim(value).toString();
        // stripped keeps its hyphens and spaces; they are removed only in compact, the form used
        // for the shape test.
        String stripped = StringUtils2.trim(StringUtils2.removePrefix(StringUtils2.removePrefix(StringUtils2.removePrefix(StringUtils2.removePrefix(trimmed, ""), ""), ""), "")).toString();
        String compact = StringUtils2.replace(StringUtils2.replace(stripped, "-", "", false), " ", "", false);
        boolean isIsbn = false;
        // Thirteen characters pass only if every one is a digit. A check digit is not verified, so
        // shape alone decides.
        if (compact.length() == 13) {
            isIsbn = true;
            for (int i = 0; i < compact.length(); i++) {
                if (!Character.isDigit(compact.charAt(i))) {
                    isIsbn = false;
                    break;
                }
            }
        }
        // The ten-character form allows a final X in either case as the check character, after
        // nine digits.
        if (!isIsbn && compact.length() == 10) {
            String body = StringUtils2.dropLast(1, compact);
            boolean digitsOnly = true;
            for (int i = 0; i < body.length(); i++) {
                if (!Character.isDigit(body.charAt(i))) {
                    digitsOnly = false;
                    break;
                }
            }
            isIsbn = digitsOnly && (Character.isDigit(StringUtils2.lastChar(compact)) || Character.toUpperCase(StringUtils2.lastChar(compact)) == 'X');
        }
        // schemeMatches is also true when the prefix stripping changed the trimmed value.
        boolean schemeMatches = StringUtils2.sameText(scheme, "", true) || !trimmed.equals(stripped);
        if (!isIsbn || (!schemeMatches && stripped.equals(trimmed) && compact.length() < 10)) {
            return null;
        }
        // The returned value is stripped, not compact, so the original separators are preserved
        // for display.
        return stripped;
    }

    /**
     * Extracts metadata from raw package bytes with no base directory. It returns null if both
     * parse attempts throw or if the parsed metadata equals one built from all-null fields.
     */
    public static BookMetadata readMetadata(byte[] bytes) {
        String xml = decodeToString(bytes);
        Object parsed;
        try {
            // An empty base directory is passed, so a cover path in the result is resolved from
            // the archive root rather than from the package's folder.
            parsed = parseOpfXml(xml, "");
        } catch (Throwable th) {
            parsed = new Failure(th);
        }
        BookMetadata metadata = null;
        OpfPackage opfPackage = (OpfPackage) (parsed instanceof Failure ? null : parsed);
        if (opfPackage == null) {
            Object reparsed;
            try {
                // The second attempt runs on the sanitizeXml output only after the first has
                // thrown.
                reparsed = parseOpfXml(sanitizeXml(xml), "");
            } catch (Throwable th) {
                reparsed = new Failure(th);
            }
            opfPackage = (OpfPackage) (reparsed instanceof Failure ? null : reparsed);
        }
        if (opfPackage != null) {
            BookMetadata found = opfPackage.metadata;
            // Metadata equal to an all-null BookMetadata is treated as nothing found and reported
            // as null.
            if (!found.equals(new BookMetadata(null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    16383))) {
                metadata = found;
            }
        }
        return metadata;
    }

    /**
     * Estimates pages as total text bytes divided by 2000 characters times a measured
     * bytes-per-character ratio. Example: 600000 text bytes with a 1.5 ratio gives 3000 bytes per
     * page and ceil(200) = 200 pages. Returns null when the text entries sum to zero bytes.
     */
    public static Integer estimatePageCount(ZipArchive zipArchive) {
        Object next;
        Object next2;
        Iterable entries = zipArchive.entries();
        ArrayList textEntries = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            ZipEntry2 zipEntry = (ZipEntry2) entry;
            // Entries are kept only if their name does not start with this prefix and their
            // lowercased extension is in coverExtensions.
            if (!StringUtils2.startsWith(zipEntry.name, "", false)) {
                String name = zipEntry.name;
                String extension = StringUtils2.substringAfterLast('.', name, name).toLowerCase(Locale.ROOT);
                if (coverExtensions.contains(extension)) {
                    textEntries.add(entry);
                }
            }
        }
        ArrayList sizedEntries = new ArrayList();
        // Only entries within sizeRange are preferred as the sample.
        for (Object obj : textEntries) {
            ZipEntry2 zipEntry = (ZipEntry2) obj;
            long size = zipEntry.size;
            long min = sizeRange.min;
            if (min <= size && size <= sizeRange.max) {
                sizedEntries.add(obj);
            }
        }
        // The smallest entry in range serves as the sample for the bytes-per-char ratio.
        Iterator it2 = sizedEntries.iterator();
        if (it2.hasNext()) {
            next = it2.next();
            if (it2.hasNext()) {
                long smallest = ((ZipEntry2) next).size;
                do {
                    Object candidate = it2.next();
                    long size = ((ZipEntry2) candidate).size;
                    // A strict comparison keeps the earliest of equally small entries.
                    if (smallest > size) {
                        next = candidate;
                        smallest = size;
                    }
                } while (it2.hasNext());
            }
        } else {
            next = null;
        }
        ZipEntry2 sample = (ZipEntry2) next;
        // When no entry falls in range, the smallest text entry of any size is sampled instead.
        if (sample == null) {
            Iterator it3 = textEntries.iterator();
            if (it3.hasNext()) {
                next2 = it3.next();
                if (it3.hasNext()) {
                    long smallest = ((ZipEntry2) next2).size;
                    do {
                        Object candidate = it3.next();
                        long size = ((ZipEntry2) candidate).size;
                        if (smallest > size) {
                            next2 = candidate;
                            smallest = size;
                        }
                    } while (it3.hasNext());
                }
            } else {
                next2 = null;
            }
            sample = (ZipEntry2) next2;
        }
        byte[] readEntry = sample != null ? zipArchive.readEntry(sample.name) : null;
        // The ratio stays 1.0 when there is no sample, the sample cannot be read, or either the
        // bytes or the decoded text are empty, which also avoids dividing by zero.
        double bytesPerChar = 1.0d;
        if (readEntry != null) {
            String text = decodeToString(readEntry);
            if (readEntry.length != 0 && text.length() != 0) {
                // Example: 30000 bytes decoding to 20000 characters gives 1.5. Results are held
                // between 1 and 4, so one odd sample cannot drive the estimate past those bounds.
                bytesPerChar = MathUtils.clamp((double) readEntry.length / text.length(), 1.0d, 4.0d);
            }
        }
        long totalSize = 0;
        for (Object obj : textEntries) {
            // Negative sizes count as zero so they cannot reduce the total.
            totalSize += Math.max(((ZipEntry2) obj).size, 0L);
        }
        double bytesPerPage = 2000.0d * bytesPerChar;
        Integer pageCount = null;
        if (totalSize > 0 && bytesPerPage > 0.0d) {
            // Any positive total yields at least one page.
            pageCount = Integer.valueOf((int) Math.max(1.0d, Math.ceil(totalSize / bytesPerPage)));
        }
        return pageCount;
    }

    /**
     * Streams the package XML once and keeps scalar fields by first occurrence inside metadata.
     * Creators, subjects and dates accumulate, meta elements fill in dcterms, series and cover
     * hints, and item elements build the manifest. After the pass, dcterms values fill gaps, the
     * cover item is chosen and its href is resolved against baseDir.
     */
    public static OpfPackage parseOpfXml(String xml, String baseDir) {
        ArrayList authors = new ArrayList();
        ArrayList dates = new ArrayList();
        ArrayList subjects = new ArrayList();
        // dcterms term name mapped to its non-empty values in document order; read only by the
        // fallbacks after the loop.
        LinkedHashMap dcterms = new LinkedHashMap();
        // Item attribute value mapped to its ManifestItem. Insertion order is kept so the cover
        // searches below take the first matching item in document order.
        LinkedHashMap manifest = new LinkedHashMap();
        XmlStreamReader xmlStreamReader = new XmlStreamReader(xml, false);
        // Non-zero only between the metadata element's opening and the type 3 event named
        // metadata. Most of the branches below check it.
        int inMetadata = 0;
        String title = null;
        String language = null;
        String publisher = null;
        String description = null;
        String isbn = null;
        String coverId = null;
        String genre = null;
        String created = null;
        String series = null;
        Integer seriesIndex = null;
        // Loops until nextEvent returns 1. Element names are matched only on type 2 events; every
        // other type just skips ahead, after the metadata check.
        while (xmlStreamReader.nextEvent() != 1) {
            byte eventType = xmlStreamReader.eventType;
            XmlNode reader = xmlStreamReader.reader;
            // A type 3 event whose name is metadata clears the flag, so elements after it are no
            // longer taken as metadata.
            if (eventType != 2) {
                if (eventType == 3 && reader.name().equals("metadata")) {
                    inMetadata = 0;
                }
                continue;
            }
            String name = reader.name();
            if (name.equals("metadata")) {
                inMetadata = 1;
                continue;
            }
            // Only the first title is kept. A later one falls through the remaining checks without
            // matching and is skipped.
            if (inMetadata != 0 && name.equals("title") && title == null) {
                title = StringUtils2.trim(xmlStreamReader.readText()).toString();
                continue;
            }
            if (inMetadata != 0) {
                if (name.equals("creator")) {
                    String author = StringUtils2.trim(xmlStreamReader.readText()).toString();
                    // Blank creators are dropped, so an empty element adds no entry to the joined
                    // author string.
                    if (author.length() <= 0) {
                        author = null;
                    }
                    if (author != null) {
                        authors.add(author);
                    }
                    continue;
                }
                if (name.equals("language") && language == null) {
                    language = StringUtils2.trim(xmlStreamReader.readText()).toString();
                    continue;
                }
            }
            if (inMetadata != 0 && name.equals("publisher") && publisher == null) {
                publisher = StringUtils2.trim(xmlStreamReader.readText()).toString();
                continue;
            }
            if (inMetadata != 0) {
                if (name.equals("date")) {
                    // Searches the attributes for one whose local name, the part after a colon or
                    // the whole name if there is none, is event. Both a prefixed event attribute
                    // and a plain one match.
                    Iterator iterator = MathUtils.intRange(0, reader.attributeCount).iterator();
                    Object eventIndex;
                    String attributeName;
                    do {
                        IntRangeIterator rangeIterator = (IntRangeIterator) iterator;
                        if (!rangeIterator.hasNext) {
                            eventIndex = null;
                            break;
                        }
                        eventIndex = rangeIterator.next();
                        attributeName = reader.attributeName(((Number) eventIndex).intValue());
                    } while (!StringUtils2.substringAfter(':', attributeName, attributeName).equals("event"));
                    Integer index = (Integer) eventIndex;
                    String event;
                    if (index != null) {
                        event = reader.attributeValue(index.intValue()).toLowerCase(Locale.ROOT);
                    } else {
                        event = null;
                    }
                    // Every date is recorded with its lowercased event or null, including empty
                    // text; parseDate filters them later.
                    String date = StringUtils2.trim(xmlStreamReader.readText()).toString();
                    dates.add(new Pair2(event, date));
                    continue;
                }
                if (name.equals("subject")) {
                    String subject = StringUtils2.trim(xmlStreamReader.readText()).toString();
                    if (subject.length() <= 0) {
                        subject = null;
                    }
                    if (subject != null) {
                        subjects.add(subject);
                    }
                    continue;
                }
                if (name.equals("identifier")) {
                    // A scheme attribute with no namespace is tried first, then the
                    // empty-namespace form. The first identifier that passes parseIsbn becomes the
                    // ISBN.
                    String scheme = xmlStreamReader.getAttributeValue(null, "scheme");
                    if (scheme == null) {
                        scheme = xmlStreamReader.getAttributeValue("", "scheme");
                    }
                    String identifier = StringUtils2.trim(xmlStreamReader.readText()).toString();
                    if (isbn == null) {
                        String parsedIsbn = parseIsbn(identifier, scheme);
                        if (parsedIsbn != null) {
                            isbn = parsedIsbn;
                        }
                    }
                    continue;
                }
                if (name.equals("description") && description == null) {
                    description = StringUtils2.trim(xmlStreamReader.readText()).toString();
                    continue;
                }
            }
            if (inMetadata != 0 && name.equals("meta")) {
                String nameAttribute = xmlStreamReader.getAttributeValue(null, "name");
                String content = xmlStreamReader.getAttributeValue(null, "content");
                String property = xmlStreamReader.getAttributeValue(null, "property");
                String refines = xmlStreamReader.getAttributeValue(null, "refines");
                // Branch order matters: dcterms:created is checked before the general dcterms
                // rule, so its value goes to created and not to the term map.
                if (ObjectUtils.isEqual(property, "dcterms:created")) {
                    created = StringUtils2.trim(xmlStreamReader.readText()).toString();
                } else if (refines == null && property != null && StringUtils2.startsWith(property, "dcterms:", false) && dublinCoreTerms.contains(StringUtils2.removePrefix(property, "dcterms:"))) {
                    String text = StringUtils2.trim(xmlStreamReader.readText()).toString();
                    String value = text.length() > 0 ? text : null;
                    if (value != null) {
                        String term = StringUtils2.removePrefix(property, "dcterms:");
                        List list = (List) dcterms.get(term);
                        if (list == null) {
                            list = new ArrayList();
                            dcterms.put(term, list);
                        }
                        list.add(value);
                    }
                } else if (ObjectUtils.isEqual(nameAttribute, "cover") && content != null) {
                    coverId = content;
                } else if (ObjectUtils.isEqual(nameAttribute, "calibre:series") && content != null) {
                    series = content;
                } else if (ObjectUtils.isEqual(nameAttribute, "librera:user_metadata:#genre") && content != null) {
                    genre = StringUtils2.trim(content).toString();
                } else if (ObjectUtils.isEqual(nameAttribute, "calibre:series_index") && content != null) {
                    // The index is truncated toward zero, so 2.5 becomes 2. Unparseable text sets
                    // it to null, replacing any earlier value.
                    Float parsedIndex = NumberUtils.parseFloat(content);
                    seriesIndex = parsedIndex != null ? Integer.valueOf((int) parsedIndex.floatValue()) : null;
                } else if (ObjectUtils.isEqual(property, "belongs-to-collection")) {
                    series = StringUtils2.trim(xmlStreamReader.readText()).toString();
                } else if (ObjectUtils.isEqual(property, "group-position")) {
                    Float parsedPosition = NumberUtils.parseFloat(StringUtils2.trim(xmlStreamReader.readText()).toString());
                    seriesIndex = parsedPosition != null ? Integer.valueOf((int) parsedPosition.floatValue()) : null;
                }
            } else if (name.equals("item")) {
                String itemId = xmlStreamReader.getAttributeValue(null, "");
                if (itemId != null) {
                    String href = xmlStreamReader.getAttributeValue(null, "href");
                    if (href != null) {
                        String mediaType = xmlStreamReader.getAttributeValue(null, "media-type");
                        if (mediaType == null) {
                            mediaType = "";
                        }
                        String properties = xmlStreamReader.getAttributeValue(null, "properties");
                        if (properties == null) {
                            properties = "";
                        }
                        // Items lacking either attribute are skipped; missing media-type and
                        // properties become empty strings so later startsWith and split calls get
                        // non-null text.
                        manifest.put(itemId, new ManifestItem(href, mediaType, properties));
                    }
                }
            }
        }
        // Fall back to dcterms meta values where the plain elements were missing.
        if (title == null || title.length() == 0) {
            List titles = (List) dcterms.get("title");
            title = titles != null ? (String) CollectionUtils.firstOf(titles) : null;
        }
        if (authors.isEmpty()) {
            List creators = (List) dcterms.get("creator");
            if (creators != null) {
                authors.addAll(creators);
            }
        }
        if (language == null || language.length() == 0) {
            List languages = (List) dcterms.get("language");
            language = languages != null ? (String) CollectionUtils.firstOf(languages) : null;
        }
        if (publisher == null || publisher.length() == 0) {
            List publishers = (List) dcterms.get("publisher");
            publisher = publishers != null ? (String) CollectionUtils.firstOf(publishers) : null;
        }
        if (description == null || description.length() == 0) {
            List descriptions = (List) dcterms.get("description");
            if (descriptions == null) {
                descriptions = (List) dcterms.get("abstract");
            }
            description = descriptions != null ? (String) CollectionUtils.firstOf(descriptions) : null;
        }
        if (subjects.isEmpty()) {
            List subjectTerms = (List) dcterms.get("subject");
            if (subjectTerms != null) {
                subjects.addAll(subjectTerms);
            }
        }
        // dcterms dates are added only when every collected date is a modification date, or none
        // were found.
        boolean hasDate = false;
        for (Object date : dates) {
            if (!ObjectUtils.isEqual((String) ((Pair2) date).first, "modification")) {
                hasDate = true;
                break;
            }
        }
        if (!hasDate) {
            List issued = (List) dcterms.get("issued");
            if (issued != null) {
                for (Object value : issued) {
                    dates.add(new Pair2("publication", (String) value));
                }
            }
            List dateTerms = (List) dcterms.get("date");
            if (dateTerms != null) {
                for (Object value : dateTerms) {
                    dates.add(new Pair2(null, (String) value));
                }
            }
        }
        // dcterms identifiers are tried with a null scheme, and the first that parses wins.
        if (isbn == null) {
            List identifiers = (List) dcterms.get("identifier");
            if (identifiers != null) {
                for (Object identifier : identifiers) {
                    isbn = parseIsbn((String) identifier, null);
                    if (isbn != null) {
                        break;
                    }
                }
            }
        }
        // The item named by the cover meta is kept only if its media type starts with image/ or
        // its href looks like an image file.
        ManifestItem coverItem = null;
        if (coverId != null) {
            coverItem = (ManifestItem) manifest.get(coverId);
            if (coverItem != null && !StringUtils2.startsWith((String) coverItem.mediaType, "image/", false)
                    && !BookFormats.isImageFile((String) coverItem.href)) {
                coverItem = null;
            }
        }
        // Next fallback: the first manifest item whose properties include cover-image.
        if (coverItem == null) {
            Iterator values = manifest.values().iterator();
            while (values.hasNext()) {
                ManifestItem candidate = (ManifestItem) values.next();
                if (StringUtils2.split((CharSequence) candidate.properties, new char[]{}, 0, 6).contains("cover-image")) {
                    coverItem = candidate;
                    break;
                }
            }
            // Last fallback: the first item with an image media type whose id or href contains
            // cover.
            if (coverItem == null) {
                Iterator entries = manifest.entrySet().iterator();
                Map.Entry match = null;
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    String key = (String) entry.getKey();
                    ManifestItem candidate = (ManifestItem) entry.getValue();
                    if (StringUtils2.startsWith((String) candidate.mediaType, "image/", false)
                            && (StringUtils2.contains(key, "cover", true) || StringUtils2.contains((CharSequence) candidate.href, "cover", true))) {
                        match = entry;
                        break;
                    }
                }
                coverItem = match != null ? (ManifestItem) match.getValue() : null;
            }
        }
        String coverPath;
        // coverPath stays null when no item qualified.
        String href = coverItem != null ? (String) coverItem.href : null;
        if (href != null) {
            Object decoded;
            try {
                decoded = ComposeUtils.urlDecode(href, true);
            } catch (Throwable th) {
                decoded = new Failure(th);
            }
            // If URL decoding throws, the raw href is used unchanged.
            String path = (String) (!(decoded instanceof Failure) ? decoded : href);
            // Resolve the href against the package directory.
            ArrayList segments = new ArrayList();
            if (baseDir.length() > 0) {
                segments.addAll(StringUtils2.split(baseDir, new char[]{}, 0, 6));
            }
            // Empty and single-dot segments are dropped. A double dot removes the last kept
            // segment and is ignored at the root, so the path never climbs above the archive root.
            // Example: base segment OEBPS followed by .., Images and c.jpg joins to Images/c.jpg.
            for (String segment : (List<String>) StringUtils2.split(path, new char[]{}, 0, 6)) {
                switch (segment) {
                    case "":
                    case ".":
                        continue;
                    case "..":
                        if (!segments.isEmpty()) {
                            segments.remove(segments.size() - 1);
                        }
                        continue;
                    default:
                        segments.add(segment);
                }
            }
            coverPath = CollectionUtils.join(segments, "/", null, null, null, 62);
        } else {
            coverPath = null;
        }
        if (title == null || title.length() <= 0) {
            title = null;
        }
        // Duplicate authors are removed before joining with commas; an empty join becomes null.
        String joinedAuthors = CollectionUtils.join(CollectionUtils.distinct(CollectionUtils.copyOf(authors)), ", ", null, null, null, 62);
        String author = joinedAuthors.length() > 0 ? joinedAuthors : null;
        String joinedSubjects = CollectionUtils.join(CollectionUtils.distinct(CollectionUtils.copyOf(subjects)), ", ", null, null, null, 62);
        if (joinedSubjects.length() <= 0) {
            joinedSubjects = null;
        }
        // Joined subjects take priority; the genre meta is used only when there are no subjects.
        String genreText = joinedSubjects == null ? genre != null && genre.length() > 0 ? genre : null : joinedSubjects;
        String languageText = language != null && language.length() > 0 ? language : null;
        String publisherText = publisher != null && publisher.length() > 0 ? publisher : null;
        // Year and date both come from the first parseable non-modification date, so they agree.
        Integer year = BookFormats.getYear(firstDate(dates));
        String date = firstDate(dates);
        // Created date: the first parseable date whose event is creation, else the parsed
        // dcterms:created text.
        ArrayList creations = new ArrayList();
        for (Object entry : dates) {
            if (ObjectUtils.isEqual((String) ((Pair2) entry).first, "creation")) {
                creations.add(entry);
            }
        }
        String createdDate = null;
        for (Object creation : creations) {
            createdDate = BookFormats.parseDate((String) ((Pair2) creation).second);
            if (createdDate != null) {
                break;
            }
        }
        if (createdDate == null) {
            createdDate = BookFormats.parseDate(created);
        }
        String descriptionText = description != null && description.length() > 0 ? description : null;
        // Fields passed as null here, such as the page count, are filled in by other code; load
        // adds the page count through copyWith.
        BookMetadata bookMetadata = new BookMetadata(title, author, series, seriesIndex, genreText, languageText, publisherText, year, date, createdDate, null, null, descriptionText, isbn, 3072);
        return new OpfPackage(bookMetadata, coverPath);
    }

    /**
     * Returns the first date in collection order whose event is not modification and that
     * BookFormats.parseDate accepts, skipping entries that fail to parse.
     */
    public static String firstDate(ArrayList dates) {
        ArrayList datedEntries = new ArrayList();
        for (Object entry : dates) {
            if (!ObjectUtils.isEqual((String) ((Pair2) entry).first, "modification")) {
                datedEntries.add(entry);
            }
        }
        ArrayList parsedDates = new ArrayList();
        for (Object entry : datedEntries) {
            String parseDate = BookFormats.parseDate((String) ((Pair2) entry).second);
            if (parseDate != null) {
                parsedDates.add(parseDate);
            }
        }
        // The result is taken from parsed values, so an unparseable earlier date never hides a
        // later valid one.
        return (String) CollectionUtils.firstItemOf(parsedDates);
    }

    /**
     * Finds the package document through container.xml and parses it. It returns null when
     * container.xml, its first rootfile full-path, or the package entry is missing, or when both
     * parse attempts throw.
     */
    public static OpfPackage readPackage(ZipArchive zipArchive) {
        byte[] readEntry = zipArchive.readEntry("META-INF/container.xml");
        String path = null;
        if (readEntry != null) {
            XmlStreamReader xmlStreamReader = new XmlStreamReader(decodeToString(readEntry), false);
            while (xmlStreamReader.nextEvent() != 1) {
                // Only the first rootfile is used, even if the container lists several.
                if (xmlStreamReader.eventType == 2 && xmlStreamReader.reader.name().equals("rootfile")) {
                    path = xmlStreamReader.getAttributeValue(null, "full-path");
                    break;
                }
            }
        }
        if (path == null) {
            return null;
        }
        byte[] packageBytes = zipArchive.readEntry(path);
        // An exact read failure falls back to findEntry, whose returned entry name is then used
        // for the read.
        if (packageBytes == null) {
            ZipEntry2 findEntry = zipArchive.findEntry(path);
            packageBytes = findEntry != null ? zipArchive.readEntry(findEntry.name) : null;
            if (packageBytes == null) {
                return null;
            }
        }
        // The directory part of the path is used for cover resolution. Example: OEBPS/content.opf
        // gives OEBPS, and a path with no slash gives an empty base.
        String baseDir = StringUtils2.substringBeforeLast('/', path, "");
        String xml = decodeToString(packageBytes);
        Object parsed;
        try {
            parsed = parseOpfXml(xml, baseDir);
        } catch (Throwable th) {
            parsed = new Failure(th);
        }
        OpfPackage opfPackage = (OpfPackage) (parsed instanceof Failure ? null : parsed);
        // The retry keeps the same base directory, so cover paths resolve the same way as on the
        // first attempt.
        if (opfPackage == null) {
            Object reparsed;
            try {
                reparsed = parseOpfXml(sanitizeXml(xml), baseDir);
            } catch (Throwable th) {
                reparsed = new Failure(th);
            }
            opfPackage = (OpfPackage) (reparsed instanceof Failure ? null : reparsed);
        }
        return opfPackage;
    }

    /**
     * Applies two regex replacements in sequence; callers use it only for a second parse attempt
     * after the first has thrown.
     */
    public static String sanitizeXml(String xml) {
        Pattern pattern = Pattern.compile("");
        String cleaned = pattern.matcher(xml).replaceAll("");
        Pattern pattern2 = Pattern.compile("");
        return pattern2.matcher(cleaned).replaceAll("");
    }

    /**
     * Returns cover image bytes or null. The package's cover path is looked up first; if it is
     * absent or not found, pickCoverEntry is used. A missing package returns null with no
     * fallback. Any failure is logged and also yields null.
     */
    @Override
    public final byte[] extractImage(BookFile2 file) {
        byte[] cover = null;
        try {
            CachingFileSystem fileSystem = CachingFileSystem.INSTANCE;
            Object opened;
            try {
                opened = new ZipArchive(fileSystem, file);
            } catch (Throwable th) {
                opened = new Failure(th);
            }
            ZipArchive zipArchive = (ZipArchive) (opened instanceof Failure ? null : opened);
            if (zipArchive != null) {
                OpfPackage opfPackage = readPackage(zipArchive);
                if (opfPackage != null) {
                    String path = opfPackage.path;
                    ZipEntry2 zipEntry;
                    // findEntry runs only when a path exists, thanks to short-circuit evaluation,
                    // and its result is kept for the read below.
                    if (path == null || (zipEntry = zipArchive.findEntry(path)) == null) {
                        zipEntry = pickCoverEntry(zipArchive);
                        if (zipEntry == null) {
                            return cover;
                        }
                    }
                    // An entry listed as encrypted is not read, so encrypted covers yield null
                    // rather than unusable bytes.
                    if (!isEncryptedEntry(zipArchive, zipEntry.name)) {
                        cover = zipArchive.readEntry(zipEntry.name);
                    }
                }
            }
        } catch (Throwable th) {
            // Exceptions from reading the package or the cover are caught here. Only failures to
            // open the archive are handled separately, as a null archive.
            Log.w("BookFormat", "epub.cover failed for " + file.name() + ": " + th);
        }
        return cover;
    }

    /**
     * Returns package metadata with an estimated page count, or null when the archive cannot be
     * opened, has no usable package, or reading throws.
     */
    @Override
    public final BookMetadata load(BookFile2 file) {
        try {
            CachingFileSystem fileSystem = CachingFileSystem.INSTANCE;
            Object opened;
            try {
                opened = new ZipArchive(fileSystem, file);
            } catch (Throwable th) {
                opened = new Failure(th);
            }
            ZipArchive zipArchive = (ZipArchive) (opened instanceof Failure ? null : opened);
            if (zipArchive != null) {
                OpfPackage opfPackage = readPackage(zipArchive);
                if (opfPackage != null) {
                    // Only the page count is replaced; the other arguments are null and keep the
                    // parsed values.
                    return BookMetadata.copyWith$default(opfPackage.metadata, null, null, null, null, null, null, null, null, null, estimatePageCount(zipArchive), null, null, 15359);
                }
            }
            // Reached when the archive failed to open or readPackage found nothing.
            return null;
        } catch (Throwable th) {
            Log.w("BookFormat", "epub.meta failed for " + file.name() + ": " + th);
            return null;
        }
    }
}
