/*
 * Reads and rewrites the package (OPF) document of EPUB archives using regular expressions and
 * string splicing, with no XML parser. readPackageDocument follows META-INF/container.xml to the
 * OPF and returns its path and text. insertCoverItem and rewriteMetadata each take OPF text and
 * return an edited copy, or null with a warning when the manifest or metadata element is missing
 * or unclosed. Both editors cut the element body into chunks with splitXmlNodes and classify each
 * chunk with tagName and matchFirstGroup. They then splice the kept and new chunks between the
 * untouched text before the opening tag and the text from the closing tag onward. writeEpub writes
 * an archive into a ZipWriter, starting with the mimetype entry.
 */
package unnamed;

import kotlin.Result;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract public class EpubUtils {
    /**
     * Captures in group 1 the namespace prefix bound to the Dublin Core URI. Either quote style is
     * accepted, and the trailing slash on the URI is optional, so both common spellings of the
     * declaration match.
     */
    public static final RegexPattern dcNamespacePattern = new RegexPattern("xmlns:([\\w.-]+)\\s*=\\s*[\"']http://purl\\.org/dc/elements/1\\.1/?[\"']");
    /**
     * Holds both the prefixed and the bare form of each Dublin Core element that rewriteMetadata
     * may replace, so the membership test works whether or not a prefix survived.
     */
    public static final Set<String> dcElementNames = ArrayUtils2.toSet(new String[]{"dc:title", "title", "dc:creator", "creator", "dc:publisher", "publisher", "dc:date", "date", "dc:language", "language", "dc:description", "description", "dc:subject", "subject"});
    /**
     * Group 1 is the optional namespace prefix including its colon, for example "opf:", or an
     * empty string. The word boundary keeps longer tag names from matching, and callers reuse
     * group 1 to build the matching closing tag.
     */
    public static final RegexPattern metadataTagPattern = new RegexPattern("<((?:[\\w-]+:)?)metadata\\b[^>]*>");
    /**
     * Has the same shape as the metadata pattern. insertCoverItem uses group 1 to find the
     * matching closing manifest tag and to prefix any item it adds.
     */
    public static final RegexPattern manifestTagPattern = new RegexPattern("<((?:[\\w-]+:)?)manifest\\b[^>]*>");

    /**
     * Compiles the given regex on every call and returns capture group 1 of its first match in
     * input. Returns null when nothing matches.
     */
    public static String matchFirstGroup(String input, String regex) {
        Pattern compiled = Pattern.compile("" + regex + "");
        Matcher pattern = compiled.matcher(input);
        RegexMatch result = RegexSupport.findMatch(pattern, 0, input);
        return result != null ? (String) ((MatchGroupList) result.groupValues()).get(1) : null;
    }

    /**
     * The extension test is case-insensitive and uses the text after the last dot of the name. A
     * name with no dot yields an empty extension and fails the test before the file-system write
     * check runs.
     */
    public static boolean isWritableEpub(BookFile2 path) {
        return StringUtils.substringAfterLast('.', path.name(), "").equalsIgnoreCase("epub") && path.toFile().canWrite();
    }

    // Splits XML text into top-level chunks: text runs, comments, CDATA sections and whole elements.
    public static ArrayList<String> splitXmlNodes(String source) {
        // Example: "a<b/>c" yields "a", "<b/>", "c". Each chunk starts exactly where the previous
        // one ended, so joining the list with "" rebuilds the input.
        ArrayList<String> nodes = new ArrayList<>();
        int index = 0;

        while (index < source.length()) {
            int i = StringUtils.indexOfChar(source, '<', index, 4);
            if (i < 0) {
                nodes.add(source.substring(index));
                return nodes;
            }

            // Text before the next '<' becomes its own chunk. Nothing is added when the markup
            // starts right at the cursor.
            if (i > index) {
                nodes.add(source.substring(index, i));
            }

            // Reset to -1 so that a missing terminator for any of the three kinds of markup is
            // detected below with one shared check.
            index = -1;
            int end;
            if (StringUtils2.regionStartsWith(source, i, "<!--", false)) {
                // Comments and CDATA are scanned to their own terminators instead of the first
                // '>', because they may contain '>' themselves.
                end = StringUtils.indexOfString(source, "-->", i, false, 4);
                if (end >= 0) {
                    index = end + 3;
                }
            } else if (!StringUtils2.regionStartsWith(source, i, "<![CDATA[", false)) {
                end = StringUtils.indexOfChar(source, '>', i, 4);
                if (end >= 0) {
                    index = end + 1;
                }
            } else {
                end = StringUtils.indexOfString(source, "]]>", i, false, 4);
                if (end >= 0) {
                    index = end + 3;
                }
            }

            // The markup is unterminated, so everything from the '<' to the end is kept as one
            // final chunk and scanning stops.
            if (index < 0) {
                nodes.add(source.substring(i));
                return nodes;
            }

            String node = source.substring(i, index);
            // Only a start tag that is not self-closing is extended to its end tag. Comments,
            // processing instructions, declarations and "<x/>" are emitted as they are.
            if (!StringUtils2.startsWith(node, "<!", false) && !StringUtils2.startsWith(node, "<?", false) && !StringUtils2.endsWith(node, "/>", false)) {
                String tag = tagName(node);
                if (tag == null) {
                    nodes.add(node);
                    continue;
                }

                // The search for the closing tag starts after the opening tag. The chunk then runs
                // through the next '>' after it, or to the end of the source when that '>' is
                // missing.
                int close = StringUtils.indexOfString(source, "</".concat(tag), index, false, 4);
                // When no closing tag exists, only the opening tag is emitted. Scanning continues
                // after it, so its content becomes separate chunks.
                if (close < 0) {
                    nodes.add(node);
                    continue;
                }

                index = StringUtils.indexOfChar(source, '>', close, 4);
                if (index < 0) {
                    index = source.length();
                } else {
                    index++;
                }

                nodes.add(source.substring(i, index));
                continue;
            }

            nodes.add(node);
        }

        return nodes;
    }

    public static void writeEpub(ZipArchive archive, final ZipWriter writer, final String coverHref, final String coverMediaType) {
        try {
            // Writes the mimetype entry before any other, as the EPUB container format requires it
            // to be the first entry in the archive.
            ZipWriter.writeEntry(writer, "mimetype", StringUtils2.encodeToByteArray("application/epub+zip"));
            DispatchLambda copyEntries = new DispatchLambda(archive, coverHref, writer, coverMediaType, (byte) 8);

            Object opened;
            // Catches any failure to open the source and wraps it as a Result.Failure, so that an
            // unreadable archive leads to the empty-source path instead of an exception.
            try {
                opened = archive.fileSystem.openSource(archive.path);
            } catch (Throwable c) {
                opened = new Result.Failure(c);
            }

            RandomAccessSource source = (RandomAccessSource) (opened instanceof Result.Failure ? null : opened);
            if (source == null) {
                // Without a readable source, the entry copier still runs, with a lambda standing
                // in for an empty source, so the output is still produced.
                copyEntries.invoke(new EmptySourceLambda((byte) 6));
            } else {
                Throwable t = null;
                try {
                    // The size is read once and handed to the source lambda together with the open
                    // source. The copier runs while the source is still open.
                    long len = source.size();
                    copyEntries.invoke(new SourceSizeLambda(archive, source, len, (byte) 5));
                } catch (Throwable c) {
                    t = c;
                }

                // Always close the source; a failure while closing is suppressed into an earlier one
                if (t != null) {
                    try {
                        source.close();
                    } catch (Throwable c) {
                        ThrowableUtils.addSuppressed(t, c);
                    }
                } else {
                    try {
                        source.close();
                    } catch (Throwable c) {
                        t = c;
                    }
                }

                if (t != null) {
                    // Rethrows the first failure, which may come from the copy or from closing the
                    // source. sneakyThrow then passes it on without wrapping it.
                    throw t;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies four replacements in a chain. The ampersand replacement runs first so that text
     * added by later steps, such as "&quot;", is not changed by it.
     */
    public static String escapeXml(String str) {
        return StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(StringUtils2.replace(str, "&", "", false), "<", "", false), ">", "", false), "\"", "&quot;", false);
    }

    /**
     * Numbering starts at 2 and rises until a free name appears. Example: with dir "OEBPS", ext
     * "jpg" and "OEBPS/cover2.jpg" already used, it returns "OEBPS/cover3.jpg". An empty dir gives
     * a name with no slash. The set is finite, so the loop always ends.
     */
    public static String uniqueCoverPath(String dir, String ext, Set<String> used) {
        int i = 2;

        while (true) {
            StringBuilder sb;
            String path;
            if (dir.length() == 0) {
                sb = new StringBuilder("cover");
                sb.append(i);
                sb.append(".");
                sb.append(ext);
                path = sb.toString();
            } else {
                sb = new StringBuilder(dir);
                sb.append("/cover");
                sb.append(i);
                sb.append(".");
                sb.append(ext);
                path = sb.toString();
            }

            if (!used.contains(path)) {
                return path;
            }

            ++i;
        }
    }

    /**
     * Returns null for text, comments, CDATA, declarations and processing instructions. For other
     * markup it returns capture group 1 of the first match of the pattern compiled below.
     */
    public static String tagName(String node) {
        if (StringUtils2.startsWith(node, "<", false) && !StringUtils2.startsWith(node, "<!", false) && !StringUtils2.startsWith(node, "<?", false)) {
            Pattern compiled = Pattern.compile("");
            Matcher pattern = compiled.matcher(node);
            RegexMatch match = RegexSupport.findMatch(pattern, 0, node);
            if (match != null) {
                return (String) ((MatchGroupList) match.groupValues()).get(1);
            }
        }

        return null;
    }

    public static OpfFile readPackageDocument(ZipArchive archive) {
        // Returns null at any missing step: no container.xml, no full-path attribute, or no entry
        // at that path.
        byte[] containerBytes = archive.readEntry("META-INF/container.xml");
        if (containerBytes != null) {
            String containerXml = StringUtils2.decodeToString(containerBytes);
            Pattern fullPathPattern = Pattern.compile("full-path\\s*=\\s*[\"']([^\"']+)[\"']");
            Matcher fullPathMatcher = fullPathPattern.matcher(containerXml);
            RegexMatch fullPathMatch = RegexSupport.findMatch(fullPathMatcher, 0, containerXml);
            if (fullPathMatch != null) {
                String opfPath = (String) ((MatchGroupList) fullPathMatch.groupValues()).get(1);
                if (opfPath != null) {
                    byte[] opfBytes = archive.readEntry(opfPath);
                    if (opfBytes != null) {
                        String opf = StringUtils2.decodeToString(opfBytes);
                        // This is the OPF's directory inside the archive, or an empty string when
                        // the OPF sits at the archive root. Cover hrefs are resolved against it.
                        String basePath = StringUtils.substringBeforeLast('/', opfPath, "");
                        // The pattern expects the name attribute before the content attribute.
                        // Group 1 is the manifest id that the cover meta points at.
                        Pattern coverMetaPattern = Pattern.compile("<(?:[\\w-]+:)?meta\\b[^>]*name\\s*=\\s*[\"']cover[\"'][^>]*content\\s*=\\s*[\"']([^\"']+)[\"']");
                        Matcher coverMetaMatcher = coverMetaPattern.matcher(opf);
                        RegexMatch coverMetaMatch = RegexSupport.findMatch(coverMetaMatcher, 0, opf);
                        String coverId;
                        if (coverMetaMatch != null) {
                            coverId = (String) ((MatchGroupList) coverMetaMatch.groupValues()).get(1);
                        } else {
                            coverId = null;
                        }

                        // Collects the text of every item start tag in the OPF into a list, so the
                        // three searches below can each iterate it again.
                        MatchSequence itemMatches = RegexPattern.findAll(new RegexPattern("<(?:[\\w-]+:)?item\\b[^>]*>"), opf);
                        MatchTransform toValue = new MatchTransform((byte) 27);
                        Iterable items = SequenceUtils.toList(new MappedSequence(itemMatches, toValue));
                        AttributeReader attribute = new AttributeReader((byte) 19);

                        // First choice: the item referenced by <meta name="cover">
                        Iterator iterator = items.iterator();
                        Object found;
                        String item;
                        // Takes the first item whose id, read through the attribute reader, equals
                        // coverId. When coverId is null the loop condition never stops early, so
                        // found ends as null.
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }

                            found = iterator.next();
                            item = (String) found;
                        } while (coverId == null || !ObjectUtils.areEqual(attribute.invoke(item, ""), coverId));

                        String coverItem = (String) found;
                        if (coverItem == null) {
                            // Second choice: an item with the cover-image property
                            Iterator propertiesIterator = items.iterator();
                            Object withProperty;
                            String properties;
                            do {
                                if (!propertiesIterator.hasNext()) {
                                    withProperty = null;
                                    break;
                                }

                                withProperty = propertiesIterator.next();
                                properties = (String) attribute.invoke((String) withProperty, "properties");
                            } while (properties == null || !StringUtils.split(properties, new char[]{}, 0, 6).contains("cover-image"));

                            coverItem = (String) withProperty;
                            if (coverItem == null) {
                                // Last choice: an image item whose id or href mentions "cover"
                                Iterator imageIterator = items.iterator();
                                while (true) {
                                    Object candidate;
                                    if (imageIterator.hasNext()) {
                                        candidate = imageIterator.next();
                                        String candidateItem = (String) candidate;
                                        String mediaType = (String) attribute.invoke(candidateItem, "media-type");
                                        // Only items whose media-type begins with "image/" are
                                        // considered. The id is then checked before the href, with
                                        // a case-insensitive match on "cover" in either one being
                                        // enough.
                                        if (mediaType == null || !StringUtils2.startsWith(mediaType, "image/", false)) {
                                            continue;
                                        }

                                        String candidateId = (String) attribute.invoke(candidateItem, "");
                                        if (candidateId == null || !StringUtils.contains(candidateId, "cover", true)) {
                                            String candidateHref = (String) attribute.invoke(candidateItem, "href");
                                            if (candidateHref == null || !StringUtils.contains(candidateHref, "cover", true)) {
                                                continue;
                                            }
                                        }
                                    } else {
                                        candidate = null;
                                    }

                                    coverItem = (String) candidate;
                                    break;
                                }
                            }
                        }

                        if (coverItem != null) {
                            String coverHref = (String) attribute.invoke(coverItem, "href");
                            if (coverHref != null) {
                                // Resolve the href against the OPF directory
                                ArrayList resolved = new ArrayList<>();
                                // Starts from the segments of the OPF directory. An empty base
                                // adds nothing, so the href resolves from the archive root.
                                if (basePath.length() > 0) {
                                    resolved.addAll(StringUtils.split(basePath, new char[]{}, 0, 6));
                                }

                                // Drops any "#fragment" first. Example: base segments [OEBPS,
                                // text] and href segments [.., images, c.jpg] resolve to [OEBPS,
                                // images, c.jpg].
                                for (String part : (List<String>) StringUtils.split(StringUtils.substringBeforeChar(coverHref, '#'), new char[]{}, 0, 6)) {
                                    // This is a string switch by hash. The cases are the hash
                                    // codes of "", "." and "..", and the equals checks rule out
                                    // other strings with the same hash.
                                    switch (part.hashCode()) {
                                        case 0:
                                            if (part.equals("")) {
                                                continue;
                                            }
                                            break;
                                        case 46:
                                            if (part.equals(".")) {
                                                continue;
                                            }
                                            break;
                                        case 1472:
                                            if (part.equals("..")) {
                                                // A ".." with nothing left to pop is ignored instead
                                                // of climbing above the archive root.
                                                if (!resolved.isEmpty()) {
                                                    resolved.remove(resolved.size() - 1);
                                                }
                                                continue;
                                            }
                                    }

                                    resolved.add(part);
                                }

                                CollectionUtils.joinToString(resolved, "/", null, null, null, 62);
                            }
                        }

                        // The result holds only the OPF path and the decoded OPF text.
                        return new OpfFile(opfPath, opf);
                    }
                }
            }
        }

        return null;
    }

    // Marks the cover image in the manifest and points <meta name="cover"> at it.
    public static String insertCoverItem(String input, String basePath, String coverHref, String coverMediaType) {
        // Manifest hrefs are relative to the OPF directory, so the base path plus a slash is
        // stripped. Example: base "OEBPS" and href "OEBPS/images/c.jpg" give "images/c.jpg".
        String relativeHref;
        if (basePath.length() == 0) {
            relativeHref = coverHref;
        } else {
            relativeHref = StringUtils.removePrefix(coverHref, basePath.concat("/"));
        }

        RegexMatch manifestMatch = manifestTagPattern.find(input);
        if (manifestMatch != null) {
            String pack = (String) ((MatchGroupList) manifestMatch.groupValues()).get(1);
            // The search for the closing tag starts at the end of the opening tag and reuses its
            // prefix, so "<opf:manifest>" is closed by "</opf:manifest>".
            int end = StringUtils.indexOfString(input, StringConcat.concat3("</", pack, "manifest>"), manifestMatch.range().last, false, 4);
            if (end >= 0) {
                String body = input.substring(manifestMatch.range().last + 1, end);
                StringBuilder newBody = new StringBuilder();
                ArrayList nodes = splitXmlNodes(body);
                int size = nodes.size();
                int index = 0;
                String coverId = null;

                while (index < size) {
                    Object next = nodes.get(index);
                    index++;
                    String item = (String) next;
                    String tag = tagName(item);
                    // Compares the local name after the last colon, so both "item" and "opf:item"
                    // are treated as items. Every other chunk is copied unchanged.
                    if (!ObjectUtils.areEqual(tag != null ? StringUtils.substringAfterLast(':', tag, tag) : null, "item")) {
                        newBody.append(item);
                        continue;
                    }

                    String itemHref = matchFirstGroup(item, "href");
                    String props = matchFirstGroup(item, "properties");
                    // Removes cover-image from every item that has it before the new cover is
                    // marked, so at most the matched item carries the property afterwards.
                    if (props != null && StringUtils.split(props, new char[]{}, 0, 6).contains("cover-image")) {
                        // Drop cover-image from items that declared it
                        Iterable propList = StringUtils.split(props, new char[]{}, 0, 6);
                        ArrayList kept = new ArrayList<>();
                        for (Object prop : propList) {
                            String propName = (String) prop;
                            if (propName.length() > 0 && !propName.equals("cover-image")) {
                                kept.add(prop);
                            }
                        }

                        // When no properties remain, the whole attribute is removed together with
                        // its leading whitespace. Otherwise the attribute is rewritten with the
                        // remaining tokens joined by single spaces.
                        if (kept.isEmpty()) {
                            Pattern compile = Pattern.compile("\\s*properties\\s*=\\s*[\"'][^\"']*[\"']");
                            item = compile.matcher(item).replaceAll("");
                        } else {
                            Pattern compile = Pattern.compile("properties\\s*=\\s*[\"'][^\"']*[\"']");
                            String replacement = StringConcat.concat3("properties=\"", CollectionUtils.joinToString(kept, " ", null, null, null, 62), "\"");
                            item = compile.matcher(item).replaceAll(replacement);
                        }
                    }

                    // The item whose href equals the relative cover href becomes the cover. It
                    // reuses its existing id, or gets "librera-cover" inserted right after the tag
                    // name when it has none.
                    if (ObjectUtils.areEqual(itemHref, relativeHref)) {
                        coverId = matchFirstGroup(item, "");
                        if (coverId == null) {
                            coverId = "librera-cover";
                        }

                        if (matchFirstGroup(item, "") == null) {
                            item = StringUtils2.replaceFirst(item, StringConcat.concat3("<", pack, "item"), StringConcat.concat5("<", pack, "item id=\"", coverId, "\""));
                        }

                        // Strips "/>" or ">" and any trailing spaces, then closes the tag as
                        // self-closing with the property added. Example: <item href="a.jpg" />
                        // becomes <item href="a.jpg" properties="cover-image"/>.
                        item = TextConcat.concat(StringUtils.trimEnd(StringUtils.dropLast(StringUtils2.endsWith(item, "/>", false) ? 2 : 1, item)).toString(), " properties=\"cover-image\"/>");
                    }

                    newBody.append(item);
                }

                String manifestBody;
                // When no manifest item matched the href, a new item is added with id
                // "librera-cover". Its media type defaults to image/jpeg when none was given.
                if (coverId != null) {
                    manifestBody = newBody.toString();
                } else {
                    String mediaType = coverMediaType == null ? "image/jpeg" : coverMediaType;
                    manifestBody = StringConcat.appendAndBuild3(ComposeSetter.builderOf(newBody.toString(), "\n    <", pack, "item id=\"librera-cover\" href=\"", relativeHref), "\" media-type=\"", mediaType, "\" properties=\"cover-image\"/>");
                    coverId = "librera-cover";
                }

                // Rebuilds the document from the text before the manifest tag, the original
                // opening tag, the new body, a newline with indent, and everything from the
                // closing tag onward.
                String updated = StringConcat.concat5(input.substring(0, manifestMatch.range().first), manifestMatch.value(), manifestBody, "\n  ", input.substring(end));
                RegexMatch metadataMatch = EpubUtils.metadataTagPattern.find(updated);
                String metaPrefix;
                if (metadataMatch != null) {
                    metaPrefix = (String) ((MatchGroupList) metadataMatch.groupValues()).get(1);
                } else {
                    metaPrefix = null;
                }

                String coverMeta = StringConcat.concat5("<", metaPrefix != null ? metaPrefix : "", "meta name=\"cover\" content=\"", coverId, "\"/>");
                Pattern compile = Pattern.compile("<(?:[\\w-]+:)?meta\\b[^>]*name\\s*=\\s*[\"']cover[\"'][^>]*/?>");
                Matcher matcher = compile.matcher(updated);
                RegexMatch coverMetaMatch = RegexSupport.findMatch(matcher, 0, updated);
                // An existing cover meta is replaced in place with one that points at coverId.
                if (coverMetaMatch != null) {
                    return StringUtils.replaceRange(updated, coverMetaMatch.range(), coverMeta).toString();
                }

                // Without a metadata element the manifest change is still returned, but no cover
                // meta is added.
                if (metadataMatch == null) {
                    return updated;
                }

                IndexRange range = metadataMatch.range();
                String openTag = metadataMatch.value();
                // Otherwise the cover meta is inserted directly after the metadata opening tag,
                // using that tag's prefix.
                return StringUtils.replaceRange(updated, range, new StringBuilder(openTag).append("\n    ").append(coverMeta).toString()).toString();
            }

            Logger2.warn("the OPF has no manifest");
            return null;
        }

        Logger2.warn("the OPF has no manifest");
        return null;
    }

    // Replaces the Dublin Core, series, ISBN and modification metadata of an OPF document.
    public static String rewriteMetadata(String input, BookInfo2 meta, boolean epub3) {
        String series = meta.series;
        String isbn = meta.isbn;
        Iterable subjects = meta.subjects;
        String description = meta.description;
        String language = meta.language;
        String date = meta.publishDate;
        String title = meta.title;
        Iterable authors = meta.authors;
        String publisher = meta.publisher;
        // Each field of meta acts as a switch. Where a value is non-null (for title and language,
        // also non-blank), the matching existing elements are dropped and the new value is written
        // in the tail. Null leaves the existing elements alone.
        RegexMatch metaMatch = EpubUtils.metadataTagPattern.find(input);
        if (metaMatch != null) {
            String metaPrefix = (String) ((MatchGroupList) metaMatch.groupValues()).get(1);
            // The search for the closing tag starts at the end of the opening tag and uses the
            // same prefix, so only this metadata element's body is edited.
            int end = StringUtils.indexOfString(input, StringConcat.concat3("</", metaPrefix, "metadata>"), metaMatch.range().last, false, 4);
            if (end >= 0) {
                String bodyText = input.substring(metaMatch.range().last + 1, end);
                Pattern packagePattern = Pattern.compile("<(?:[\\w-]+:)?package\\b[^>]*unique-identifier\\s*=\\s*[\"']([^\"']+)[\"']");
                Matcher packageMatcher = packagePattern.matcher(input);
                RegexMatch packageMatch = RegexSupport.findMatch(packageMatcher, 0, input);
                // The package unique-identifier is kept so that an ISBN identifier serving as the
                // book's primary id survives when the ISBN is cleared.
                String pkgUniqueId = packageMatch != null ? (String) ((MatchGroupList) packageMatch.groupValues()).get(1) : null;
                StringBuilder newBody = new StringBuilder();
                HashSet seriesMetas = new HashSet<>();
                MatchSequence namespaceMatches = RegexPattern.findAll(EpubUtils.dcNamespacePattern, input);
                MatchTransform toPrefix = new MatchTransform((byte) 25);
                // Gathers, from the whole document, every prefix bound to the Dublin Core
                // namespace, so that dc:, opf:dc or other bound prefixes are all recognized.
                Set dcPrefixes = SequenceUtils.toSet(new MappedSequence(namespaceMatches, toPrefix));
                ArrayList nodes = splitXmlNodes(bodyText);
                int size = nodes.size();
                int nodeIndex = 0;
                boolean rewriteIdentifier = false;

                // Keep existing metadata except the entries that will be written anew
                while (nodeIndex < size) {
                    Object next = nodes.get(nodeIndex);
                    nodeIndex++;
                    String node = (String) next;
                    String tag = tagName(node);
                    // Only chunks that tagName recognizes are kept at all. Text runs, including
                    // whitespace between elements, and comments are dropped from the rebuilt body.
                    if (tag != null) {
                        int colon = StringUtils.indexOfChar(tag, ':', 0, 6);
                        String prefix;
                        if (colon == -1) {
                            prefix = "";
                        } else {
                            prefix = tag.substring(0, colon);
                        }

                        // A prefix not bound to Dublin Core is discarded, so the element name
                        // stays as written and will not match the bare names in dcElementNames.
                        if (!dcPrefixes.contains(prefix)) {
                            prefix = null;
                        }

                        String elementName;
                        if (prefix != null) {
                            elementName = "".concat(StringUtils.substringAfter(':', tag, tag));
                        } else {
                            elementName = tag;
                        }

                        if (EpubUtils.dcElementNames.contains(elementName)) {
                            String localName = StringUtils.removePrefix(elementName, "");
                            // This is a string switch by hash, where each equals check guards
                            // against hash collisions. A `continue` drops the existing element
                            // because a replacement will be written in the tail.
                            switch (localName.hashCode()) {
                                case -1867885268:
                                    if (localName.equals("subject") && subjects != null) {
                                        continue;
                                    }
                                    break;
                                case -1724546052:
                                    if (localName.equals("description") && description != null) {
                                        continue;
                                    }
                                    break;
                                case -1613589672:
                                    if (localName.equals("language") && language != null && !StringUtils.isBlank(language)) {
                                        continue;
                                    }
                                    break;
                                case 3076014:
                                    if (localName.equals("date") && date != null) {
                                        continue;
                                    }
                                    break;
                                case 110371416:
                                    if (localName.equals("title") && title != null && !StringUtils.isBlank(title)) {
                                        continue;
                                    }
                                    break;
                                case 1028554796:
                                    if (localName.equals("creator") && authors != null) {
                                        continue;
                                    }
                                    break;
                                case 1447404028:
                                    if (localName.equals("publisher") && publisher != null) {
                                        continue;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }

                        // Only identifier elements are examined, and only when an ISBN value was
                        // given.
                        if (isbn != null && StringUtils.removePrefix(elementName, "").equals("identifier")) {
                            // The identifier text is taken between the first '>' and the next
                            // "</", and the scheme comes from the scheme or opf:scheme attribute.
                            String idText = StringUtils.substringBefore(StringUtils.substringAfter('>', node, node), "</");
                            String scheme = matchFirstGroup(node, "scheme");
                            if (scheme == null) {
                                scheme = matchFirstGroup(node, "opf:scheme");
                            }

                            // Only identifiers that parseIsbn accepts as ISBNs are touched. Other
                            // identifiers fall through and are kept.
                            if (EpubBookFormat.parseIsbn(idText, scheme) != null) {
                                // A blank ISBN clears ISBN identifiers. The only one kept is the
                                // identifier whose id equals the package unique-identifier,
                                // because removing it would leave the package pointing at a
                                // missing id.
                                if (StringUtils.isBlank(isbn)) {
                                    if (matchFirstGroup(node, "") != null && ObjectUtils.areEqual(matchFirstGroup(node, ""), pkgUniqueId)) {
                                        newBody.append(node);
                                    }
                                    continue;
                                }

                                // The original opening tag, with its id and scheme, is kept, and
                                // only the text content is replaced. Setting rewriteIdentifier
                                // stops a second ISBN identifier from being appended later.
                                String openTag = node.substring(0, StringUtils.indexOfChar(node, '>', 0, 6) + 1);
                                String isbnText = escapeXml(StringUtils.trim(isbn).toString());
                                if (!epub3) {
                                    isbnText = "".concat(isbnText);
                                }

                                newBody.append(openTag);
                                newBody.append(new StringBuilder(isbnText).append("</").append(tag).append(">").toString());
                                rewriteIdentifier = true;
                                continue;
                            }
                        }

                        if (StringUtils.substringAfterLast(':', tag, tag).equals("meta")) {
                            String metaName = matchFirstGroup(node, "name");
                            String metaProperty = matchFirstGroup(node, "property");
                            // When a new series is given, the calibre series metas and every
                            // belongs-to-collection meta are dropped. The ids of the collection
                            // metas are remembered so their refining metas can be removed next.
                            if (series != null) {
                                if (ObjectUtils.areEqual(metaName, "calibre:series") || ObjectUtils.areEqual(metaName, "calibre:series_index")) {
                                    continue;
                                }

                                if (ObjectUtils.areEqual(metaProperty, "belongs-to-collection")) {
                                    String collectionId = matchFirstGroup(node, "");
                                    if (collectionId != null) {
                                        seriesMetas.add(collectionId);
                                    }
                                    continue;
                                }
                            }

                            // In this mode any existing modification timestamp is dropped, because
                            // a fresh one is appended below.
                            if (!epub3 && ObjectUtils.areEqual(metaProperty, "dcterms:modified")) {
                                continue;
                            }
                        }

                        newBody.append(node);
                    }
                }

                String cleanedBody;
                // A second pass over the kept body is needed because refining metas may come
                // before or after the collection they refine.
                if (seriesMetas.isEmpty()) {
                    cleanedBody = newBody.toString();
                } else {
                    // Drop metas that refine a removed series collection
                    ArrayList bodyNodes = splitXmlNodes(newBody.toString());
                    ArrayList keptNodes = new ArrayList<>();
                    int count = bodyNodes.size();
                    int position = 0;
                    while (position < count) {
                        Object bodyNode = bodyNodes.get(position);
                        position++;
                        String nodeText = (String) bodyNode;
                        String nodeTag = tagName(nodeText);
                        if (ObjectUtils.areEqual(nodeTag != null ? StringUtils.substringAfterLast(':', nodeTag, nodeTag) : null, "meta")) {
                            String refines = matchFirstGroup(nodeText, "refines");
                            // Compares the refines target with its leading '#' removed against the
                            // ids of the removed collections.
                            if (CollectionUtils.contains(seriesMetas, refines != null ? StringUtils.removePrefix(refines, "#") : null)) {
                                continue;
                            }
                        }

                        keptNodes.add(bodyNode);
                    }

                    cleanedBody = CollectionUtils.joinToString(keptNodes, "", null, null, null, 62);
                }

                StringBuilder tail = new StringBuilder();
                // Collects the new elements in a fixed order: title, creators, publisher, date,
                // language, subjects, description, series, identifier, then modification time.
                AppendLambda addDc = new AppendLambda(tail, (byte) 6);
                ElementLambda setDc = new ElementLambda(addDc, (byte) 11);
                setDc.invoke("dc:title", title);
                // Authors and subjects that are blank are skipped, and the rest are trimmed before
                // writing, so an all-blank list removes the old elements and adds nothing.
                if (authors != null) {
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object author : authors) {
                        if (!StringUtils.isBlank((String) author)) {
                            nonBlank.add(author);
                        }
                    }

                    int count = nonBlank.size();
                    int position = 0;
                    while (position < count) {
                        Object author = nonBlank.get(position);
                        position++;
                        String authorName = (String) author;
                        if (epub3) {
                            addDc.invoke("" + escapeXml(StringUtils.trim(authorName).toString()) + "</dc:creator>");
                            continue;
                        }

                        setDc.invoke("dc:creator", StringUtils.trim(authorName).toString());
                    }
                }

                setDc.invoke("dc:publisher", publisher);
                setDc.invoke("dc:date", date);
                setDc.invoke("dc:language", language);
                if (subjects != null) {
                    ArrayList nonBlank = new ArrayList<>();
                    for (Object subject : subjects) {
                        if (!StringUtils.isBlank((String) subject)) {
                            nonBlank.add(subject);
                        }
                    }

                    int count = nonBlank.size();
                    int position = 0;
                    while (position < count) {
                        Object subject = nonBlank.get(position);
                        position++;
                        setDc.invoke("dc:subject", StringUtils.trim((String) subject).toString());
                    }
                }

                setDc.invoke("dc:description", description);
                if (series != null && !StringUtils.isBlank(series)) {
                    String indexText = meta.seriesIndex;
                    String trimmedIndex;
                    // A blank or missing index is treated as absent, and the series is then
                    // written without an index.
                    if (indexText == null || (trimmedIndex = StringUtils.trim(indexText).toString()).length() <= 0) {
                        trimmedIndex = null;
                    }

                    String index;
                    if (trimmedIndex != null) {
                        // Dashes become dots before parsing, and only positive results count.
                        // Examples: "2-5" gives 2.5 and prints as "2.5", "3.0" prints as "3", and
                        // "0" or "abc" gives no index.
                        String normalized = trimmedIndex.replace('-', '.');
                        Number number = NumberUtils.parseFloat(normalized);
                        if (number != null) {
                            if (!(number.floatValue() > 0.0F)) {
                                number = null;
                            }

                            if (number != null) {
                                float floatValue = number.floatValue();
                                int whole = (int) floatValue;
                                index = floatValue == whole ? String.valueOf(whole) : String.valueOf(floatValue);
                            } else {
                                index = null;
                            }
                        } else {
                            index = null;
                        }
                    } else {
                        index = null;
                    }

                    // The calibre series metas are written whenever a non-blank series is given.
                    // The belongs-to-collection form, with its refinements, is added only when
                    // epub3 is false.
                    addDc.invoke(StringConcat.concat5("<", metaPrefix, "meta name=\"calibre:series\" content=\"", escapeXml(series), "\"/>"));
                    if (index != null) {
                        addDc.invoke(StringConcat.concat5("<", metaPrefix, "meta name=\"calibre:series_index\" content=\"", index, "\"/>"));
                    }

                    if (!epub3) {
                        addDc.invoke(ComposeSetter.builderOf("<", metaPrefix, "meta property=\"belongs-to-collection\" id=\"librera-series\">",
                                escapeXml(series), "</").append(metaPrefix).append("meta>").toString());
                        addDc.invoke(StringConcat.appendAndBuild4(new StringBuilder("<"), metaPrefix,
                                "meta refines=\"#librera-series\" property=\"collection-type\">series</", metaPrefix,
                                "meta>"));
                        if (index != null) {
                            addDc.invoke(ComposeSetter.builderOf("<", metaPrefix,
                                    "meta refines=\"#librera-series\" property=\"group-position\">", index, "</")
                                    .append(metaPrefix).append("meta>").toString());
                        }
                    }
                }

                // No new identifier is added when an existing ISBN identifier was already
                // rewritten in place, so the ISBN appears only once.
                if (epub3 && isbn != null && !StringUtils.isBlank(isbn) && !rewriteIdentifier) {
                    addDc.invoke("<dc:identifier opf:scheme=\"ISBN\">" + escapeXml(StringUtils.trim(isbn).toString()) + "</dc:identifier>");
                } else if (isbn != null && !StringUtils.isBlank(isbn) && !rewriteIdentifier) {
                    StringBuilder digits = new StringBuilder();
                    int length = isbn.length();
                    for (int position = 0; position < length; position++) {
                        char charAt = isbn.charAt(position);
                        if (Character.isDigit(charAt) || Character.toUpperCase(charAt) == 'X') {
                            digits.append(charAt);
                        }
                    }

                    // ONIX code list 5: 02 = ISBN-10, 15 = ISBN-13
                    String onixCode = digits.toString().length() == 10 ? "02" : "15";
                    addDc.invoke("" + escapeXml(StringUtils.trim(isbn).toString())
                            + "</dc:identifier>");
                    StringBuilder typeMeta = new StringBuilder("<");
                    // This meta refines the element with id librera-isbn, so its identifier type
                    // is tied to the ISBN identifier written just above.
                    ComposeSetter.appendAll(typeMeta, metaPrefix,
                            "meta refines=\"#librera-isbn\" property=\"identifier-type\" scheme=\"onix:codelist5\">",
                            onixCode, "</");
                    addDc.invoke(typeMeta.append(metaPrefix).append("meta>").toString());
                }

                if (!epub3) {
                    // Uses the current time in the system default time zone, padded to fixed
                    // widths. The month ordinal is zero-based, so 1 is added.
                    DateTimeValue now = DateTimeUtils.toLocal(ClockProvider.INSTANCE.now(), TimeZones.systemDefault);
                    LocalDateTime dateTime = now.dateTime;
                    String year = ComposeUtils.padNumber(dateTime.getYear(), 4);
                    String month = ComposeUtils.padNumber(now.month().ordinal() + 1, 2);
                    String day = ComposeUtils.padNumber(dateTime.getDayOfMonth(), 2);
                    String hour = ComposeUtils.padNumber(dateTime.getHour(), 2);
                    String minute = ComposeUtils.padNumber(dateTime.getMinute(), 2);
                    String second = ComposeUtils.padNumber(dateTime.getSecond(), 2);
                    StringBuilder timestampText = new StringBuilder();
                    timestampText.append(year);
                    timestampText.append("-");
                    timestampText.append(month);
                    timestampText.append("-");
                    timestampText.append(day);
                    ComposeSetter.appendAll(timestampText, "", hour, ":", minute);
                    addDc.invoke(ComposeSetter.builderOf("<", metaPrefix, "meta property=\"dcterms:modified\">", StringConcat.appendAndBuild3(timestampText, ":", second, ""),
                            "</").append(metaPrefix).append("meta>").toString());
                }

                String openTag = metaMatch.value();
                // When this check fails, the trailing '>' and any spaces before it are removed,
                // and a Dublin Core namespace declaration is added to the opening tag.
                if (!StringUtils.contains(openTag, "", false)) {
                    openTag = TextConcat.concat(StringUtils.trimEnd(StringUtils.dropLast(1, openTag)).toString(), " xmlns:dc=\"http://purl.org/dc/elements/1.1/\">");
                }

                String pkgOpenTag = epub3 && !StringUtils.contains(openTag, "", false)
                        ? TextConcat.concat(StringUtils.trimEnd(StringUtils.dropLast(1, openTag)).toString(), "")
                        : openTag;
                // In epub3 mode the body is cut into chunks again and joined through a transform.
                // Otherwise the cleaned body is used as it is.
                String bodyOut = epub3 ? CollectionUtils.joinToString(splitXmlNodes(cleanedBody), "", null, null, new MatchTransform((byte) 26), 30) : cleanedBody;
                String head = input.substring(0, metaMatch.range().first);
                String rest = input.substring(end);
                // The new elements come after all kept ones, followed by a newline with indent and
                // the original closing tag with the rest of the document.
                return new StringBuilder(head).append(pkgOpenTag).append(bodyOut).append(tail).append("\n  ")
                        .append(rest).toString();
            }

            Logger2.warn("the OPF has no metadata");
            return null;
        }

        Logger2.warn("the OPF has no metadata");
        return null;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, escapes without
     * being declared or wrapped. The RuntimeException return type only lets callers write "throw
     * sneakyThrow(t)"; it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
