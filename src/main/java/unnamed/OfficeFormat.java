package unnamed;

import kotlin.Result;
import kotlin.Unit;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.ranges.IntRange;

public final class OfficeFormat implements BookFormat {

    public static final OfficeFormat INSTANCE = new OfficeFormat();

    public static final Set<String> OFFICE_EXTENSIONS = ArrayUtils2.toSet(new String[]{"doc", "docx", "rtf"});

    public static final RegexPattern LEADING_NUMBER_PATTERN = new RegexPattern("^\\d+_\\s*");

    public static final RegexPattern COPY_SUFFIX_PATTERN = new RegexPattern(
            "(\\s*[-–—]\\s*(копия|copy|kopie|kopia|copie))?(\\s*\\(\\d+\\))?$",
            PatternOption.IGNORE_CASE);

    public static final RegexPattern SEPARATOR_PATTERN = new RegexPattern("\\s+[-–—]\\s*|[-–—]\\s+");

    public static final RegexPattern NUMBER_PATTERN = new RegexPattern("\\d+([-.]\\d+)?\\.?");

    public static final RegexPattern YEAR_PATTERN = new RegexPattern("\\(?((?:1[5-9]|20)\\d{2})\\)?");

    public static final RegexPattern AMPERSAND_PATTERN = new RegexPattern("\\s*[&;]\\s*");

    public static final RegexPattern NON_ALPHANUMERIC_PATTERN = new RegexPattern("[^\\p{L}\\p{N}]+");

    public static final RegexPattern HTML_PATTERN = new RegexPattern(
            "<!doctype\\s+html|<html[\\s>]",
            PatternOption.IGNORE_CASE);

    public static boolean isOfficeExtension(String fileName) {
        return OFFICE_EXTENSIONS.contains(
                BookFormats.getExtension(fileName));
    }

    /**
     * Checks run in a fixed order and the first match wins: ZIP signature, compound-file
     * signature, an RTF prefix, HTML markup in the first 1024 bytes, then plain text. An empty
     * file matches none of them and yields null.
     */
    public static OfficeType detectType(BookFile2 file) {
        byte[] head = BookReader.readBytes(file, 16384, 2);

        // 0x50 0x4B is the ASCII "PK" that opens a ZIP archive, so any ZIP file is reported as
        // DOCX here, whatever it contains.
        if (head.length >= 4 && head[0] == 0x50 && head[1] == 0x4B) {
            return OfficeType.DOCX;
        }

        // All eight leading bytes must equal PackIndex.MAGIC before the file is taken as DOC.
        if (head.length >= 8) {
            boolean matches = true;
            for (int i = 0; i < 8; i++) {
                if (head[i] != PackIndex.MAGIC[i]) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                return OfficeType.DOC;
            }
        }

        // The first five bytes must spell exactly "{\rtf".
        if (head.length >= 5 && StringUtils2.decodeBytes(0, head, 5, 4).equals("{\\rtf")) {
            return OfficeType.RTF;
        }

        String text = StringUtils2.decodeBytes(0, head, Math.min(head.length, 1024), 4);

        if (HTML_PATTERN.containsMatchIn(text)) {
            return OfficeType.HTML;
        }

        // A single zero byte rules out TEXT. Text stored with NUL bytes, such as UTF-16, falls
        // through and returns null.
        boolean isText = head.length != 0;

        for (byte b : head) {
            if (b == 0) {
                isText = false;
                break;
            }
        }

        if (isText) {
            return OfficeType.TEXT;
        }

        return null;
    }

    /**
     * Estimates pages from byte sizes and rounds up, with a minimum of one page. Any exception, an
     * unknown type or a zero or missing size gives null instead.
     */
    public static Integer estimatePageCount(BookFile2 file) {
        Object parentResult;
        try {
            OfficeType type = detectType(file);
            Integer result;

            if (type == null) {
                result = null;
            } else {
                switch (type) {
                    case DOCX:
                        CachingFileSystem fileSystem = CachingFileSystem.INSTANCE;
                        Object archiveResult;
                        try {
                            archiveResult = new ZipArchive(fileSystem, file);
                        } catch (Throwable throwable) {
                            archiveResult = new Result.Failure(throwable);
                        }
                        ZipArchive zipArchive = (ZipArchive) (archiveResult instanceof Result.Failure ? null : archiveResult);

                        ZipEntry2 documentXml;
                        Number uncompressedSize;
                        if (zipArchive != null && (documentXml = zipArchive.getEntry("word/document.xml")) != null) {
                            uncompressedSize = documentXml.uncompressedSize;
                        } else {
                            uncompressedSize = null;
                        }

                        if (uncompressedSize != null) {
                            long value = uncompressedSize.longValue();
                            // Uses the uncompressed size of word/document.xml, not the archive
                            // size. For example, 10000 bytes / 4700 rounds up to 3 pages.
                            result = value > 0L
                                    ? (int) Math.max(1.0, Math.ceil((double) value / 4700.0))
                                    : null;
                        } else {
                            result = null;
                        }
                        break;

                    case DOC:
                        BookInfo3 attributes = CachingFileSystem.INSTANCE.readAttributes(file);
                        Long fileSize = attributes != null ? attributes.size : null;
                        long sizeValue = fileSize != null ? fileSize.longValue() : 0L;

                        // Uses the whole file size. For example, 8000 bytes / 3900 rounds up to 3
                        // pages.
                        result = sizeValue > 0L
                                ? (int) Math.max(1.0, Math.ceil((double) sizeValue / 3900.0))
                                : null;
                        break;

                    case RTF:
                        BookInfo3 rtfAttributes = CachingFileSystem.INSTANCE.readAttributes(file);
                        Long rtfFileSize = rtfAttributes != null ? rtfAttributes.size : null;
                        long rtfSizeValue = rtfFileSize != null ? rtfFileSize.longValue() : 0L;

                        // RTF uses a smaller divisor than DOC, so the same size gives more pages.
                        // For example, 5000 bytes / 2100 rounds up to 3 pages.
                        result = rtfSizeValue > 0L
                                ? (int) Math.max(1.0, Math.ceil((double) rtfSizeValue / 2100.0))
                                : null;
                        break;

                    case HTML:
                    case TEXT:
                        result = TextBookFormat.estimatePageCount(file);
                        break;

                    default:
                        throw new UnsupportedOfficeTypeException((byte) 8);
                }
            }

            parentResult = result;
        } catch (Throwable throwable) {
            parentResult = new Result.Failure(throwable);
        }

        return parentResult instanceof Result.Failure ? null : (Integer) parentResult;
    }

    /**
     * Returns the string unchanged when it contains at least one letter or digit. Otherwise,
     * including for null or "  --  ", it returns null.
     */
    public static String nonBlankOrNull(String value) {
        boolean hasAlphanumeric = false;

        if (value != null) {
            for (int i = 0; i < value.length(); i++) {
                if (Character.isLetterOrDigit(value.charAt(i))) {
                    hasAlphanumeric = true;
                    break;
                }
            }
        }

        return hasAlphanumeric ? value : null;
    }

    /**
     * Lower-cases the name, splits it on runs of anything that is not a letter or digit, and drops
     * one-character tokens. For example, "Моя_книга 2 - copy" gives {"моя", "книга", "copy"}. A
     * null name gives an empty set.
     */
    public static Set extractKeywords(String name) {
        String normalizedName = name != null ? name : "";
        // Locale.ROOT keeps case folding the same on every device locale.
        String lowerCaseName = normalizedName.toLowerCase(Locale.ROOT);
        RegexPattern pattern = NON_ALPHANUMERIC_PATTERN;

        Iterable parts = pattern.split(lowerCaseName);
        ArrayList result = new ArrayList();

        for (Object element : parts) {
            if (((String) element).length() > 1) {
                result.add(element);
            }
        }

        return CollectionUtils.toSet(result);
    }

    @Override
    public byte[] extractImage(BookFile2 file) {
        byte[] cover = null;
        try {
            OfficeType type = detectType(file);
            if (type != null) {
                // HTML and plain text never yield a cover. Only DOCX, DOC and RTF are parsed.
                if (type == OfficeType.HTML || type == OfficeType.TEXT) {
                    type = null;
                }
                if (type != null) {
                    // A cover-mode parse hands the cover image back by throwing
                    try {
                        parseDocument(file, type, new HtmlDocumentBuilder(OutputTarget.COVER));
                    } catch (CoverFoundException found) {
                        // A parse that finishes without throwing means no cover was found, and
                        // null is returned.
                        cover = found.cover;
                    }
                }
            }
        } catch (Throwable throwable) {
            // Detection and parse errors are only logged, and the caller gets null.
            Log.w("BookFormat", "office failed for " + file.getName() + ": " + throwable);
        }
        return cover;
    }

    @Override
    public BookMetadata load(BookFile2 file) {
        try {
            OfficeType type = detectType(file);
            BookMetadata metadata;

            if (type == null) {
                metadata = null;
            } else {
                switch (type) {
                    case DOCX:
                        metadata = readDocxMetadata(file);
                        break;

                    case DOC:
                        PackIndex packIndex = PackIndex.open(BookReader.readBytes(file, 0, 3));
                        // A DOC that does not open as a compound file still returns empty metadata
                        // rather than null.
                        metadata = packIndex != null
                                ? readSummaryInfo(packIndex)
                                : new BookMetadata(null, null, null, null,
                                null, null, null, null,
                                null, null,
                                null, null, null, null, 16383);
                        break;

                    case RTF:
                        RtfParser rtfParser = new RtfParser(BookReader.readBytes(file, 1048576, 2), null);
                        rtfParser.parse();
                        metadata = rtfParser.buildMetadata();
                        break;

                    case HTML:
                        metadata = TextBookFormat.parseLanguageMetadata(BookReader.readBytes(file, 16384, 2));
                        break;

                    case TEXT:
                        metadata = new BookMetadata(null, null, null, null,
                                null, null, null, null,
                                null, null,
                                null, null, null, null, 16383);
                        break;

                    default:
                        throw new UnsupportedOfficeTypeException((byte) 8);
                }
            }

            if (metadata != null) {
                return BookMetadata.copy(metadata, nonBlankOrNull(metadata.title), nonBlankOrNull(metadata.author),
                        null, null, null, null, null, null, null,
                        estimatePageCount(file), null, null, 15356);
            }
            return null;
        } catch (Throwable throwable) {
            Log.w("BookFormat", "office failed for " + file.getName() + ": " + throwable);
            return null;
        }
    }

    /**
     * Fills htmlDocumentBuilder with the document body and returns its metadata. A file that fails
     * a structural check is logged and returns null.
     */
    public static BookMetadata parseDocument(
            BookFile2 bookFile,
            OfficeType officeType,
            HtmlDocumentBuilder htmlDocumentBuilder) {

        StringBuilder sb;
        OutputTarget outputTarget;

        outputTarget = (OutputTarget) htmlDocumentBuilder.mode;
        sb = (StringBuilder) htmlDocumentBuilder.body;

        // The branches below go by OfficeType declaration order: 0 takes the ZIP path, 1 the
        // compound-file path, 2 RTF, and 3 and 4 return empty metadata. Reordering the enum
        // changes which parser runs.
        int ordinal = officeType.ordinal();

        byte[] bytes;
        BookMetadata bookMetadata;

        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3 && ordinal != 4) {
                        throw new UnsupportedOfficeTypeException((byte) 8);
                    }
                    return new BookMetadata(null, null, null, null,
                            null, null, null, null,
                            null, null,
                            null, null, null, null, 16383);
                }

                bytes = BookReader.readBytes(bookFile, 0, 3);

                RtfParser rtfParser = new RtfParser(bytes, htmlDocumentBuilder);
                rtfParser.parse();
                return rtfParser.buildMetadata();
            }

            bytes = BookReader.readBytes(bookFile, 0, 3);

            PackIndex packIndex = PackIndex.open(bytes);
            if (packIndex == null) {
                Logger2.error("not a compound file");
                return null;
            }

            WordTextReader wordTextReader =
                    new WordTextReader(packIndex, htmlDocumentBuilder);

            byte[] data = wordTextReader.wordStream;

            // The Word stream must start with 0xA5EC, read little-endian.
            int magic = LittleEndianReader.readUShort(data, 0);

            if (magic != 0xA5EC) {
                Logger2.error("not a Word document");
                return null;
            }
            // Documents with this flag bit set are rejected as encrypted before any text is read.
            if ((wordTextReader.flags & 0x100) != 0) {
                Logger2.error("encrypted");
                return null;
            }

            // Values of 0xC1 and above take the piece-table path. Lower values are read as one
            // contiguous byte run from fcMin to fcMax.
            boolean complex = LittleEndianReader.readUShort(data, 2) >= 0xC1;

            if (!complex) {
                int fcMin = LittleEndianReader.readInt(data, 0x18);
                int fcMax = LittleEndianReader.readInt(data, 0x1C);

                int maxFc = data.length;
                // fcMax is clipped to the stream length, and an empty or negative range stops with
                // "no text", so decoding never reads past the stream.
                if (fcMax > maxFc) fcMax = maxFc;

                if (fcMin < 0 || fcMin >= fcMax) {
                    Logger2.error("no text");
                    return null;
                }

                int fcLen = fcMax - fcMin;

                int activeFib = LittleEndianReader.readUShort(data, 6);

                // Only the low ten bits select the code page below. Any id not listed falls back
                // to 1252.
                int langId = activeFib & 0x03FF;

                // Code page of the text from the document's language id
                int codePage;
                switch (langId) {
                    case 1:
                    case 32:
                    case 41:
                        codePage = 1256;
                        break;

                    case 2:
                    case 25:
                    case 28:
                    case 34:
                    case 35:
                    case 47:
                    case 63:
                    case 68:
                    case 80:
                        codePage = 1251;
                        break;

                    case 4:
                        codePage = 936;
                        break;

                    case 5:
                    case 14:
                    case 21:
                    case 24:
                    case 26:
                    case 27:
                    case 36:
                        codePage = 1250;
                        break;

                    case 8:
                        codePage = 1253;
                        break;

                    case 13:
                        codePage = 1255;
                        break;

                    case 17:
                        codePage = 932;
                        break;

                    case 18:
                        codePage = 949;
                        break;

                    case 31:
                    case 44:
                        codePage = 1254;
                        break;

                    case 30:
                        codePage = 874;
                        break;

                    case 37:
                    case 38:
                    case 39:
                        codePage = 1257;
                        break;

                    case 42:
                        codePage = 1258;
                        break;

                    default:
                        codePage = 1252;
                        break;
                }

                String decoded = ByteDecoder.decode(
                        fcMin,
                        data,
                        fcMax,
                        codePage);

                StringBuilder cur = new StringBuilder();
                int nest = 0;

                for (int i = 0, n = decoded.length(); i < n; i++) {
                    char ch = decoded.charAt(i);

                    // Each of these three characters ends a paragraph, so the pending text is
                    // emitted and the builder flushed.
                    if (ch == 0x0D || ch == 0x0C || ch == 0x07) {
                        wordTextReader.textHandler.appendText(
                                cur.toString(),
                                RunStyle.DEFAULT,
                                null);

                        HtmlDocumentBuilder.flush(
                                htmlDocumentBuilder,
                                0, 3);

                        cur.setLength(0);

                    } else if (ch == 0x09 || ch == 0x0B) {
                        cur.append(' ');
                    } else if (ch == 0x13) {
                        // Field codes between begin and separator/end marks are hidden
                        nest++;
                    } else if (ch == 0x14 || ch == 0x15) {
                        // Both the separator and the end mark decrement the count, so a field's
                        // result text after its separator is kept. The floor of 0 keeps stray end
                        // marks from hiding later text.
                        nest = Math.max(0, nest - 1);
                    } else if (nest == 0 && ch >= 0x20) {
                        cur.append(ch);
                    }
                }

                // Emits text after the last paragraph mark, which may be empty.
                wordTextReader.textHandler.appendText(
                        cur.toString(),
                        RunStyle.DEFAULT,
                        null);

                HtmlDocumentBuilder.flush(
                        htmlDocumentBuilder,
                        0, 3);
            } else {
                int mainCp = wordTextReader.getPieceCp(33);

                // mainFc marks the end of the block that starts at mainCp, and the scan below
                // never reads past it.
                int mainFc = mainCp + wordTextReader.getPieceFc(33);

                int pos = wordTextReader.getPieceCp(33);

                int plcPos;
                int plc;

                // Skip property blocks (0x01) until the piece table block (0x02)
                while (true) {
                    int dataLen = wordTextReader.dataStream.length;

                    if (pos >= 0 && pos < Math.min(mainFc, dataLen)) {
                        int grd = LittleEndianReader.readUByte(
                                wordTextReader.dataStream,
                                pos
                        );

                        if (grd == 0x01) {
                            int cb = LittleEndianReader.readUShort(
                                    wordTextReader.dataStream,
                                    pos + 0x01
                            );

                            // Each 0x01 block is one tag byte, a two-byte length and cb bytes of
                            // data.
                            pos += cb + 0x03;
                            continue;
                        }

                        if (grd == 0x02) {
                            plc = LittleEndianReader.readInt(
                                    wordTextReader.dataStream,
                                    pos + 0x01
                            );

                            // A 0x02 block holds a four-byte size and then the piece table itself.
                            // Any other tag, or running out of bytes, leaves plcPos at -1.
                            plcPos = pos + 0x05;
                        } else {
                            plcPos = -1;
                            plc = 0;
                        }
                    } else {
                        plcPos = -1;
                        plc = 0;
                    }
                    break;
                }

                if (plcPos < 0) {
                    Logger2.error("no piece table");
                    return null;
                }

                // The table holds n+1 four-byte positions followed by n eight-byte descriptors, 12
                // bytes per piece plus 4. For example, a size of 28 gives n = 2: 12 bytes of
                // positions and 16 of descriptors.
                int n = (plc - 4) / 12;

                // The last position, at index n, is the total character count. It is clamped to
                // the Word stream length so the arrays below stay bounded.
                int textLen = LittleEndianReader.readInt(
                        wordTextReader.dataStream,
                        plcPos + (n << 0x02)
                );

                textLen = MathUtils.clamp(
                        textLen,
                        0,
                        wordTextReader.wordStream.length
                );

                int total = textLen;

                wordTextReader.text = new char[total];

                wordTextReader.charPositions = new int[total];

                for (int i = 0; i < n; i++) {

                    int from = LittleEndianReader.readInt(
                            wordTextReader.dataStream,
                            plcPos + (i << 0x02)
                    );

                    // from is clamped to [0, total] and to to [from, total]. An out-of-order or
                    // oversized piece then becomes empty instead of indexing outside text.
                    from = MathUtils.clamp(
                            from,
                            0,
                            total
                    );

                    int to = LittleEndianReader.readInt(
                            wordTextReader.dataStream,
                            plcPos + ((i + 1) << 0x02)
                    );

                    to = MathUtils.clamp(
                            to,
                            from,
                            total
                    );

                    // Descriptors start after the n+1 positions, eight bytes each, and the file
                    // offset sits two bytes into each descriptor.
                    int pcdBase = plcPos + ((n + 1) << 0x02) + (i << 3);

                    int fcInfo = LittleEndianReader.readInt(
                            wordTextReader.dataStream,
                            pcdBase + 2
                    );

                    // Bit 30 marks 8-bit text. The low 30 bits hold the offset, which is halved
                    // for 8-bit pieces. For example, 0x40000800 is compressed and gives byte
                    // offset 0x400.
                    boolean compressed = (fcInfo & 0x40000000) != 0;

                    int fcVal = fcInfo & 0x3FFFFFFF;

                    for (int ci = from; ci < to; ci++) {

                        if (compressed) {
                            int fc = ci - from + fcVal / 2;

                            wordTextReader.charPositions[ci] = fc;

                            // 8-bit text; bytes 0x80-0x9F go through the cp1252 table
                            int value = LittleEndianReader.readUByte(
                                    wordTextReader.wordStream,
                                    fc
                            );

                            char ch;
                            if (128 <= value && value < 160) {
                                ch = WordTextReader.CP1252_HIGH[value - 128];
                            } else {
                                ch = (char) value;
                            }

                            wordTextReader.text[ci] = ch;

                        } else {

                            // Uncompressed pieces store two bytes per character, so character i of
                            // the piece is at fcVal + 2*i.
                            int fc = fcVal + ((ci - from) << 1);

                            wordTextReader.charPositions[ci] = fc;

                            wordTextReader.text[ci] = (char) LittleEndianReader.readUShort(
                                    wordTextReader.wordStream, fc
                            );
                        }
                    }
                }

                // The character and paragraph range tables come before the style sheet. Only the
                // final flag differs between the two reads.
                wordTextReader.charRanges =
                        wordTextReader.readTextRanges(
                                wordTextReader.getPieceCp(12),
                                wordTextReader.getPieceFc(12),
                                false);

                wordTextReader.paraRanges =
                        wordTextReader.readTextRanges(
                                wordTextReader.getPieceCp(13),
                                wordTextReader.getPieceFc(13),
                                true);

                List styleList;

                int stshi = wordTextReader.getPieceCp(1);

                // A zero length at entry 1 means no style sheet, and styles stay empty.
                if (wordTextReader.getPieceFc(1) > 0x00) {

                    int stshiCb = LittleEndianReader.readUShort(
                            wordTextReader.dataStream,
                            stshi
                    );

                    int cstd = LittleEndianReader.readUShort(
                            wordTextReader.dataStream,
                            stshi + 0x02
                    );

                    int cbStdBase = LittleEndianReader.readUShort(
                            wordTextReader.dataStream,
                            stshi + 0x04
                    );

                    ArrayList templates = new ArrayList(cstd);

                    // The first entry starts after the two-byte header length field and the header
                    // itself.
                    int p = stshi + 0x02 + stshiCb;

                    for (int i = 0; i < cstd; i++) {

                        int stdStart = p + 0x02;

                        // Stops early when an entry's length field would start past the stream,
                        // leaving fewer styles than cstd.
                        if (stdStart > wordTextReader.dataStream.length) break;

                        int stshif = LittleEndianReader.readUShort(
                                wordTextReader.dataStream,
                                p
                        );

                        // A zero-length entry adds null, so list positions still match style
                        // indices.
                        if (stshif != 0) {

                            int istdCurrent = LittleEndianReader.readUShort(
                                    wordTextReader.dataStream,
                                    stdStart
                            ) & 0xFFF;

                            int buk = LittleEndianReader.readUShort(
                                    wordTextReader.dataStream,
                                    p + 0x04
                            ) & 0x0F;

                            int kind = LittleEndianReader.readUShort(
                                    wordTextReader.dataStream,
                                    p + 0x04
                            ) >>> 4;

                            int cupx = LittleEndianReader.readUShort(
                                    wordTextReader.dataStream,
                                    p + 0x06
                            ) & 0x0F;

                            int upxBase = stdStart + cbStdBase;

                            // Skips the name that follows the base block: twice the count read at
                            // upxBase plus 4 bytes. For example, a count of 6 skips 16 bytes.
                            int pos2 = upxBase + (
                                    LittleEndianReader.readUShort(
                                            wordTextReader.dataStream,
                                            upxBase
                                    ) << 0x01
                            ) + 0x04;

                            IntRange strupPpr = null;
                            IntRange strupChpx = null;

                            for (int u = 0; u < cupx; u++) {

                                // Stops when the next two-byte length would start past the end of
                                // this entry.
                                if (pos2 + 0x02 > stdStart + stshif) break;

                                int cbGrupprlPart = LittleEndianReader.readUShort(
                                        wordTextReader.dataStream,
                                        pos2
                                );

                                pos2 += 0x02;

                                IntRange range = MathUtils.rangeUntil(
                                        pos2,
                                        pos2 + cbGrupprlPart
                                );

                                // With buk 1, the first group is paragraph properties and the
                                // second is character properties. With buk 2, the only group is
                                // character properties. Other groups are skipped.
                                if (buk == 1) {
                                    if (u == 0) strupPpr = range;
                                    else if (u == 1) strupChpx = range;
                                } else if (buk == 2) {
                                    if (u == 0) strupChpx = range;
                                }

                                // Groups are padded to an even length, so odd lengths skip one
                                // extra byte.
                                pos2 += cbGrupprlPart + (cbGrupprlPart & 0x01);
                            }

                            templates.add(
                                    new StyleEntry(
                                            istdCurrent,
                                            kind,
                                            strupPpr,
                                            strupChpx));

                            stdStart += stshif;
                        } else {
                            templates.add(null);
                        }

                        // The next entry starts right after this one's length field and data.
                        p = stdStart;
                    }

                    styleList = templates;

                } else {

                    styleList = EmptyList.INSTANCE;

                }

                wordTextReader.styleList = styleList;

                // Failures in these optional tables are swallowed, so those features are lost but
                // body text still converts.
                try {
                    wordTextReader.loadListLevelFlags();
                } catch (Throwable t) {
                }

                try {
                    wordTextReader.loadBookmarks();
                } catch (Throwable t) {
                }

                wordTextReader.footnoteRefCps =
                        wordTextReader.readIntArray(
                                wordTextReader.getPieceCp(0x02),
                                wordTextReader.getPieceFc(0x02),
                                0x02);

                wordTextReader.endnoteRefCps =
                        wordTextReader.readIntArray(
                                wordTextReader.getPieceCp(0x2E),
                                wordTextReader.getPieceFc(0x2E),
                                0x02);

                try {
                    wordTextReader.loadShapeTables();
                } catch (Throwable t) {
                }

                // The main text length is clamped to the decoded text, so emitText stays inside
                // the array.
                int mainLen = MathUtils.clamp(
                        wordTextReader.getFcTableEntry(0x03),
                        0,
                        wordTextReader.text.length);

                wordTextReader.emitText(
                        0,
                        mainLen,
                        htmlDocumentBuilder,
                        0);

                // Notes are built separately with the same output target and only appended after a
                // rule when something was produced.
                HtmlDocumentBuilder notes =
                        new HtmlDocumentBuilder(outputTarget);

                int[] footnoteTextCps = wordTextReader.readIntArray(
                        wordTextReader.getPieceCp(0x03),
                        wordTextReader.getPieceFc(0x03),
                        0x00);

                wordTextReader.emitRanges(
                        footnoteTextCps,
                        mainLen,
                        wordTextReader.footnoteRefCps.length,
                        0,
                        notes);

                // Endnote text starts after the main text plus the lengths in entries 4 through 7.
                int endnoteStart = mainLen
                        + wordTextReader.getFcTableEntry(0x04)
                        + wordTextReader.getFcTableEntry(0x05)
                        + wordTextReader.getFcTableEntry(0x06)
                        + wordTextReader.getFcTableEntry(0x07);

                int[] endnoteTextCps = wordTextReader.readIntArray(
                        wordTextReader.getPieceCp(0x2F),
                        wordTextReader.getPieceFc(0x2F),
                        0x00);

                wordTextReader.emitRanges(
                        endnoteTextCps,
                        endnoteStart,
                        wordTextReader.endnoteRefCps.length,
                        wordTextReader.footnoteRefCps.length,
                        notes);

                if (!notes.isEmpty2()) {

                    // Pending content and open lists are closed first, so the rule and notes do
                    // not land inside them.
                    htmlDocumentBuilder.flushPending();

                    htmlDocumentBuilder.closeLists(0);

                    sb.append("<hr/>\n");

                    htmlDocumentBuilder.mergeFrom(notes);
                }
            }

            bookMetadata = readSummaryInfo(packIndex);

        } else {

            Unit unit;

            CachingFileSystem fileSystem = CachingFileSystem.INSTANCE;
            Object archiveResult;
            try {
                archiveResult = new ZipArchive(fileSystem, bookFile);
            } catch (Throwable throwable) {
                archiveResult = new Result.Failure(throwable);
            }

            ZipArchive zipArchive = (ZipArchive) (archiveResult instanceof Result.Failure ? null : archiveResult);

            if (zipArchive == null) {
                unit = null;
            } else {

                OoxmlPartResolver resolver =
                        new OoxmlPartResolver(
                                zipArchive,
                                htmlDocumentBuilder);

                Map relationships = (Map) resolver.relationships;

                Relationship stylesRelationship = null;

                // Takes the first internal relationship whose type ends in "/styles". If there is
                // none, it falls back to "word/styles.xml".
                for (Object value : relationships.values()) {
                    Relationship rel = (Relationship) value;
                    if (StringUtils2.endsWith(rel.type, "/styles", false) && !rel.external) {
                        stylesRelationship = rel;
                        break;
                    }
                }

                String styleXml = ZipArchive.readText(zipArchive,
                        stylesRelationship != null ? stylesRelationship.target : "word/styles.xml");

                if (styleXml != null) {

                    XmlStreamReader xmlStreamReader = new XmlStreamReader(styleXml, false);

                    // nextEvent returns 1 at the end of input. Event 2 is treated as an element
                    // start.
                    while (xmlStreamReader.nextEvent() != 1) {
                        if (xmlStreamReader.eventType == 2) {

                            XmlNode nodeName = xmlStreamReader.reader;

                            if (nodeName.getName().equals("style")) {

                                String id =
                                        XmlStreamReader.attribute(
                                                xmlStreamReader,
                                                "styleId");

                                if (id != null) {

                                    String attribute =
                                            XmlStreamReader.attribute(
                                                    xmlStreamReader,
                                                    "default");

                                    // Only "1" or "true" mark a default. If several paragraph
                                    // styles are marked, the last one read wins.
                                    boolean isDefault =
                                            ObjectUtils.areEqual(attribute, "1") ||
                                                    ObjectUtils.areEqual(attribute, "true");

                                    String type =
                                            XmlStreamReader.attribute(
                                                    xmlStreamReader,
                                                    "type");

                                    int styleDepth =
                                            xmlStreamReader.depth;

                                    RunFormatting runFormatting =
                                            new RunFormatting();

                                    String based = null;
                                    String name = null;
                                    Integer outlineLevel = null;
                                    String bullet = null;
                                    Integer depth = null;

                                    while (xmlStreamReader.nextEvent() != 1) {

                                        byte event = xmlStreamReader.eventType;
                                        // An event 3 at the style element's own depth ends this
                                        // style. Nested end tags do not.
                                        if (event == 3 && xmlStreamReader.depth == styleDepth) break;

                                        if (event != 2) continue;

                                        String tag = nodeName.getName();

                                        switch (tag) {
                                            case "basedOn":
                                                based =
                                                        XmlStreamReader.attribute(
                                                                xmlStreamReader,
                                                                "val");
                                                continue;

                                            case "name":
                                                name =
                                                        XmlStreamReader.attribute(
                                                                xmlStreamReader,
                                                                "val");
                                                continue;

                                            case "numId":
                                                bullet =
                                                        XmlStreamReader.attribute(
                                                                xmlStreamReader,
                                                                "val");
                                                continue;

                                            case "ilvl":
                                                String depthValue =
                                                        XmlStreamReader.attribute(
                                                                xmlStreamReader,
                                                                "val");

                                                depth =
                                                        depthValue != null
                                                                ? StringUtils2.toIntOrNull(10, depthValue)
                                                                : null;

                                                continue;

                                            case "outlineLvl":
                                                String outlineLevelValue =
                                                        XmlStreamReader.attribute(
                                                                xmlStreamReader,
                                                                "val");

                                                outlineLevel =
                                                        outlineLevelValue != null
                                                                ? StringUtils2.toIntOrNull(10, outlineLevelValue)
                                                                : null;

                                                continue;

                                            case "pPrChange":
                                            case "rPrChange":
                                                // Tracked-change blocks are skipped whole, so their
                                                // old properties do not fall into the default branch
                                                // and overwrite current formatting.
                                                XmlStreamReader.skipElement(xmlStreamReader);
                                                continue;

                                            default:
                                                runFormatting.parseProperty(xmlStreamReader);
                                        }
                                    }

                                    ((HashMap) resolver.numbering).put(
                                            id,
                                            new NumberingLevel(
                                                    name,
                                                    based,
                                                    outlineLevel,
                                                    bullet,
                                                    depth,
                                                    runFormatting
                                            )
                                    );

                                    if (isDefault && ObjectUtils.areEqual(type, "paragraph")) {
                                        resolver.current = id;
                                    }
                                }
                            }
                        }
                    }
                }

                Relationship numberingRelationship = null;

                for (Object value : relationships.values()) {
                    Relationship rel = (Relationship) value;
                    if (StringUtils2.endsWith(rel.type, "/numbering", false) && !rel.external) {
                        numberingRelationship = rel;
                        break;
                    }
                }

                if (numberingRelationship != null) {

                    String numberingXml = ZipArchive.readText(zipArchive, numberingRelationship.target);

                    if (numberingXml != null) {
                        Map<String, Map<Integer, String>> abstractFormats = new HashMap<>();
                        Map<String, String> numToAbstract = new HashMap<>();

                        XmlStreamReader xmlStreamReader = new XmlStreamReader(numberingXml, false);

                        int ilvl = 0;
                        String numId = null;
                        String abstractNumId = null;

                        // A single pass over the numbering part. Level formats are collected per
                        // abstract definition, then joined through the num-to-abstract mapping
                        // below.
                        while (xmlStreamReader.nextEvent() != 1) {
                            if (xmlStreamReader.eventType == 2) {

                                XmlNode nodeName = xmlStreamReader.reader;
                                String tag = nodeName.getName();

                                switch (tag) {
                                    case "abstractNumId":
                                        if (numId != null) {
                                            String value = XmlStreamReader.attribute(xmlStreamReader, "val");
                                            if (value != null) {
                                                numToAbstract.put(numId, value);
                                            }
                                        }
                                        break;

                                    case "numFmt":
                                        if (abstractNumId != null) {
                                            Map<Integer, String> levels = abstractFormats.get(abstractNumId);
                                            if (levels == null) {
                                                levels = new HashMap<>();
                                                abstractFormats.put(abstractNumId, levels);
                                            }
                                            // Only the first numFmt per level is kept, and a
                                            // numFmt without a value counts as "decimal".
                                            if (levels.get(ilvl) == null) {
                                                String format = XmlStreamReader.attribute(xmlStreamReader, "val");
                                                if (format == null) {
                                                    format = "decimal";
                                                }
                                                levels.put(ilvl, format);
                                            }
                                        }
                                        break;

                                    case "abstractNum":
                                        abstractNumId = XmlStreamReader.attribute(xmlStreamReader, "abstractNumId");
                                        break;

                                    case "lvl": {
                                        String value = XmlStreamReader.attribute(xmlStreamReader, "ilvl");
                                        Integer parsed = value != null ? StringUtils2.toIntOrNull(10, value) : null;
                                        // A missing or unparsable level number resets ilvl to 0.
                                        ilvl = parsed != null ? parsed : 0;
                                        break;
                                    }

                                    case "num":
                                        numId = XmlStreamReader.attribute(xmlStreamReader, "numId");
                                        // A num element closes the current abstractNum
                                        abstractNumId = null;
                                        break;

                                    default:
                                        break;
                                }
                            }
                        }

                        // Keys have the form "numId:level", for example "3:0". A num pointing to
                        // an unknown abstract definition adds nothing.
                        for (
                                Map.Entry<String, String> cand : numToAbstract.entrySet()) {

                            Map<Integer, String> levels = abstractFormats.get(cand.getValue());

                            if (levels == null) continue;

                            for (Map.Entry<Integer, String> entry : levels.entrySet()) {

                                int key = entry.getKey();
                                String value = entry.getValue();

                                ((HashMap) resolver.rules).put(cand.getKey() + ":" + key, value);
                            }
                        }
                    }
                }

                String bodyPath = (String) resolver.stack;

                String bodyXml =
                        ZipArchive.readText(zipArchive, bodyPath);

                if (bodyXml != null) {

                    new WordDocumentReader(resolver, (HtmlDocumentBuilder) resolver.root, relationships, bodyPath, 0)
                            .parseBody(new XmlStreamReader(bodyXml, false), "body");
                }

                // Footnote and endnote parts are read only when the body contained note
                // references.
                if (!((LinkedHashMap) resolver.idIndex).isEmpty()) {

                    HtmlDocumentBuilder tmp =
                            new HtmlDocumentBuilder(outputTarget);

                    resolver.processRelationship("footnotes", "footnote", tmp);
                    resolver.processRelationship("endnotes", "endnote", tmp);

                    if (!tmp.isEmpty2()) {

                        htmlDocumentBuilder.flushPending();

                        htmlDocumentBuilder.closeLists(0);

                        sb.append("<hr/>\n");

                        htmlDocumentBuilder.mergeFrom(tmp);
                    }
                }

                unit = Unit.INSTANCE;
            }

            // unit stays null only when the archive could not be opened.
            if (unit == null) {
                Logger2.error("not a zip");
                return null;
            }

            bookMetadata = readDocxMetadata(bookFile);

            // Missing core properties still produce empty metadata, so a readable DOCX never
            // returns null here.
            if (bookMetadata == null)
                bookMetadata = new BookMetadata(
                        null, null, null, null,
                        null, null, null, null,
                        null, null,
                        null, null, null, null, 16383);

        }

        return bookMetadata;
    }

    /**
     * Returns a complete HTML page for the file, or null when its type is not recognised.
     */
    public final String toHtml(BookFile2 bookFile, String title) {
        OfficeType officeType = detectType(bookFile);
        if (officeType == null) {
            return null;
        }

        if (officeType == OfficeType.HTML) {
            // HTML input is returned as the result of detectCharset, without the wrapper built
            // below.
            return TextBookFormat.detectCharset(BookReader.readBytes(bookFile, 0, 3));
        }

        if (officeType == OfficeType.TEXT) {
            return TextBookFormat.wrapHtmlDocument(title, TextBookFormat.textToHtml(TextBookFormat.decodeText(BookReader.readBytes(bookFile, 0, 3), null)));
        }

        HtmlDocumentBuilder builder = new HtmlDocumentBuilder(OutputTarget.PAGE);
        BookMetadata metadata = parseDocument(bookFile, officeType, builder);
        if (metadata == null) {
            return null;
        }
        // A title from the document that contains letters or digits replaces the caller's title.
        String parsedTitle = nonBlankOrNull(metadata.title);
        if (parsedTitle != null) {
            title = parsedTitle;
        }
        String language = metadata.language;

        StringBuilder html = new StringBuilder("<!DOCTYPE html><html");
        // The lang attribute is written only for a non-blank language, and it is escaped.
        if (language != null && !StringUtils.isBlank(language)) {
            html.append(" lang=\"").append(ReaderUtils2.escapeXml(language)).append('\"');
        }

        html.append("><head><meta charset=\"utf-8\"><title>")
                .append(ReaderUtils2.escapeXml(title))
                .append("</title><style>")
                .append("table { border-collapse: collapse; margin: 0.6em 0; }\n")
                .append("td { border: 1px solid currentColor; padding: 0.2em 0.5em; vertical-align: top; }\n")
                .append("td > p { margin: 0.2em 0; }\n")
                .append("img { max-width: 100%; height: auto; }\n")
                .append("hr { border: 0; border-top: 1px solid currentColor; }")
                .append("</style></head><body>\n");

        // Pending content, open tables and open lists are all closed before the body is copied, so
        // the output markup is balanced.
        builder.flushPending();
        while (!((ArrayList) builder.tableStack).isEmpty()) {
            builder.closeTable();
        }
        builder.closeLists(0);
        html.append(((StringBuilder) builder.body).toString());

        html.append("</body></html>");
        return html.toString();
    }

    /** The core properties (docProps/core.xml) of a DOCX file, or null when it has none. */
    public static BookMetadata readDocxMetadata(BookFile2 file) {
        String xml;
        try {
            xml = ZipArchive.readText(new ZipArchive(file), "docProps/core.xml");
        } catch (java.io.IOException e) {
            return null;
        }
        if (xml == null) {
            return null;
        }
        HashMap<String, String> values = new HashMap<>();
        XmlStreamReader reader = new XmlStreamReader(xml, false);
        while (reader.nextEvent() != 1) {
            if (reader.eventType == 2 && reader.depth == 2) {
                String name = reader.reader.getName();
                String text = StringUtils2.trim(reader.readText()).toString();
                if (!text.isEmpty() && !values.containsKey(name)) {
                    values.put(name, text);
                }
            }
        }
        String created = BookFormats.parseDate(values.get("created"));
        return new BookMetadata(values.get("title"), values.get("creator"), null, null, values.get("subject"),
                values.get("language"), null, BookFormats.getYear(created), created, null, null,
                values.get("keywords"), values.get("description"), null, 0);
    }

    /**
     * The SummaryInformation property set of a DOC file: title (2), subject (3), author (4),
     * keywords (5) and comments (6), their 8-bit strings in the set's code page (1; else 1252).
     * Empty metadata when there is none.
     */
    public static BookMetadata readSummaryInfo(PackIndex pack) {
        HashMap<Integer, String> values = new HashMap<>();
        byte[] data = pack.readByName("\u0005SummaryInformation");
        if (data != null && data.length >= 48) {
            int section = LittleEndianReader.readInt(data, 44);
            if (section >= 0 && section + 8 <= data.length) {
                int count = LittleEndianReader.readInt(data, section + 4);
                int codePage = 1252;
                for (int i = 0; i < count && section + 16 + i * 8 <= data.length; i++) {
                    int id = LittleEndianReader.readInt(data, section + 8 + i * 8);
                    int at = section + LittleEndianReader.readInt(data, section + 12 + i * 8);
                    if (id == 1 && at >= 0 && at + 6 <= data.length && LittleEndianReader.readInt(data, at) == 2) {
                        codePage = LittleEndianReader.readUnsignedShort(data, at + 4);
                    }
                }
                for (int i = 0; i < count && section + 16 + i * 8 <= data.length; i++) {
                    int id = LittleEndianReader.readInt(data, section + 8 + i * 8);
                    int at = section + LittleEndianReader.readInt(data, section + 12 + i * 8);
                    if (id < 2 || id > 6 || at < 0 || at + 8 > data.length) {
                        continue;
                    }
                    int type = LittleEndianReader.readInt(data, at);
                    int length = LittleEndianReader.readInt(data, at + 4);
                    String text = null;
                    if (type == 30 && length >= 0 && at + 8 + length <= data.length) {
                        text = ByteDecoder.decode(at + 8, data, at + 8 + length, codePage);
                    } else if (type == 31 && length >= 0 && at + 8 + 2 * length <= data.length) {
                        text = new String(data, at + 8, 2 * length, java.nio.charset.StandardCharsets.UTF_16LE);
                    }
                    if (text != null) {
                        text = text.replace("\u0000", "").trim();
                        if (!text.isEmpty()) {
                            values.put(id, text);
                        }
                    }
                }
            }
        }
        return new BookMetadata(values.get(2), values.get(4), null, null, values.get(3), null, null, null, null,
                null, null, values.get(5), values.get(6), null, 0);
    }
}
