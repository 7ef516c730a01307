package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class WordTextReader {
    public static final char[] EMPTY_CHARS = {};
    /** Windows-1252 for the bytes 0x80 to 0x9F, which 8-bit Word text stores as code page 1252. */
    public static final char[] CP1252_HIGH = "\u20ac\u0081\u201a\u0192\u201e\u2026\u2020\u2021\u02c6\u2030\u0160\u2039\u0152\u008d\u017d\u008f\u0090\u2018\u2019\u201c\u201d\u2022\u2013\u2014\u02dc\u2122\u0161\u203a\u0153\u009d\u017e\u0178".toCharArray();
    public static final RegexPattern HYPERLINK_PATTERN = new RegexPattern("HYPERLINK\\s+(\\\\l\\s+)?(?:\"([^\"]*)\"|(\\S+))", PatternOption.IGNORE_CASE);
    public final HtmlDocumentBuilder textHandler;
    public final byte[] tableStream;
    public final int fcTableOffset;
    public final int fcTableCount;
    public final byte[] dataStream;
    public final int pieceTableOffset;
    public final int pieceCount;
    public final byte[] wordStream;
    public final int flags;
    public char text[];
    public int charPositions[];
    public List charRanges;
    public List paraRanges;
    public List styleList;
    public final HashMap styleCache;
    public final HashMap listLevelFlags;
    public final HashMap bookmarks;
    public final ArrayList fieldStack;
    public int footnoteRefCps[];
    public int endnoteRefCps[];
    public int shapeCps[];
    public int shapeIds[];
    public final HashMap shapeIdToPicIndex;
    public ArrayList picOffsets;

    public WordTextReader(PackIndex packIndex, HtmlDocumentBuilder textHandler) {
        this.textHandler = textHandler;
        byte[] wordBytes = packIndex.readByName("WordDocument");
        if (wordBytes == null) {
            Logger2.warn("no WordDocument stream");
            throw null;
        }
        this.wordStream = wordBytes;
        this.flags = LittleEndianReader.readUnsignedShort(this.wordStream, 10);
        byte[] tableBytes = packIndex.readByName((this.flags & 0x200) != 0 ? "1Table" : "0Table");
        this.tableStream = tableBytes == null ? new byte[0] : tableBytes;
        byte[] dataBytes = packIndex.readByName("Data");
        this.dataStream = dataBytes == null ? new byte[0] : dataBytes;
        int offset = LittleEndianReader.readUnsignedShort(this.wordStream, 32) << 1;
        this.fcTableCount = LittleEndianReader.readUnsignedShort(this.wordStream, offset + 34);
        this.fcTableOffset = offset + 36;
        offset = this.fcTableOffset + (this.fcTableCount << 2);
        this.pieceCount = LittleEndianReader.readUnsignedShort(this.wordStream, offset);
        this.pieceTableOffset = offset + 2;
        this.text = new char[0];
        this.charPositions = new int[0];
        List emptyList = EmptyList.INSTANCE;
        this.charRanges = emptyList;
        this.paraRanges = emptyList;
        this.styleList = emptyList;
        this.styleCache = new HashMap();
        this.listLevelFlags = new HashMap();
        this.bookmarks = new HashMap();
        this.fieldStack = new ArrayList();
        this.footnoteRefCps = new int[0];
        this.endnoteRefCps = new int[0];
        this.shapeCps = new int[0];
        this.shapeIds = new int[0];
        this.shapeIdToPicIndex = new HashMap();
    }

    // Applies the character sprms in [offset, end) to the given run style.
    public static RunStyle applyPropertyModifiers(RunStyle style, byte[] bytes, int offset, int end) {
        RunStyle result = style;
        while (true) {
            int argOffset = offset + 2;
            if (argOffset > end) {
                return result;
            }
            int sprm = LittleEndianReader.readUnsignedShort(bytes, offset);
            int sprmType = sprm >>> 13;
            int operandSize;
            if (sprmType != 0 && sprmType != 1) {
                if (sprmType != 2) {
                    operandSize = 4;
                    if (sprmType != 3) {
                        if (sprmType != 4 && sprmType != 5) {
                            if (sprmType != 7) {
                                int variableSize;
                                if (sprm != 54792 && sprm != 54790) {
                                    if (sprm == 50709 && LittleEndianReader.readUnsignedByte(bytes, argOffset) == 255) {
                                        return result;
                                    }
                                    variableSize = LittleEndianReader.readUnsignedByte(bytes, argOffset);
                                } else {
                                    variableSize = LittleEndianReader.readUnsignedShort(bytes, argOffset);
                                }
                                operandSize = variableSize + 1;
                            } else {
                                operandSize = 3;
                            }
                        } else {
                            operandSize = 2;
                        }
                    }
                } else {
                    operandSize = 2;
                }
            } else {
                operandSize = 1;
            }
            offset = argOffset + operandSize;
            if (offset > end) {
                break;
            }
            int operand = LittleEndianReader.readUnsignedByte(bytes, argOffset);
            boolean superscript = false;
            if (sprm != 10814) {
                if (sprm != 10824) {
                    if (sprm != 10835) {
                        switch (sprm) {
                            case 2101:
                                result = RunStyle.copy(result, decodeToggle(operand, style.bold), false, false, false, false, false, 62);
                                continue;
                            case 2102:
                                result = RunStyle.copy(result, false, decodeToggle(operand, style.italic), false, false, false, false, 61);
                                continue;
                            case 2103:
                                break;
                            default:
                                continue;
                        }
                    }
                    result = RunStyle.copy(result, false, false, false, decodeToggle(operand, style.strike), false, false, 55);
                } else {
                    if (operand == 1) {
                        superscript = true;
                    }
                    result = RunStyle.copy(result, false, false, false, false, superscript, operand == 2, 15);
                }
            } else {
                result = RunStyle.copy(result, false, false, operand != 0, false, false, false, 59);
            }
        }
        return result;
    }

    // Extracts the image data of a blip record; DIBs are wrapped in a BMP file header.
    public static byte[] extractBlip(byte[] bytes, int offset) {
        if (offset >= 0) {
            int dataStart = offset + 8;
            if (dataStart <= bytes.length) {
                int recInstance = LittleEndianReader.readUnsignedShort(bytes, offset) >>> 4;
                int recType = LittleEndianReader.readUnsignedShort(bytes, offset + 2);
                int recLength = LittleEndianReader.readInt(bytes, offset + 4);
                if (recLength > 0) {
                    int recEnd = dataStart + recLength;
                    if (recEnd <= bytes.length) {
                        if (recType != 61482) {
                            switch (recType) {
                                case 61469:
                                case 61470:
                                case 61471:
                                    break;
                                default:
                                    return null;
                            }
                        }
                        int headerSize;
                        if ((recInstance & 1) == 1) {
                            headerSize = 33;
                        } else {
                            headerSize = 17;
                        }
                        if (recLength > headerSize) {
                            byte[] image = ArrayUtils2.copyRange(bytes, dataStart + headerSize, recEnd);
                            if (recType != 61471) {
                                return image;
                            }
                            if (image.length >= 40) {
                                int index = 0;
                                int headerLength = LittleEndianReader.readInt(image, 0);
                                int bitCount = LittleEndianReader.readUnsignedShort(image, 14);
                                int colorsUsed = LittleEndianReader.readInt(image, 32);
                                if (colorsUsed <= 0) {
                                    if (1 <= bitCount && bitCount < 9) {
                                        colorsUsed = 1 << bitCount;
                                    } else {
                                        colorsUsed = 0;
                                    }
                                }
                                int masksSize = LittleEndianReader.readInt(image, 16) == 3 && headerLength == 40 ? 12 : 0;
                                int fileSize = image.length + 14;
                                byte[] bmp = new byte[fileSize];
                                bmp[0] = 66;
                                bmp[1] = 77;
                                for (int sizeByte = 0; sizeByte < 4; sizeByte++) {
                                    bmp[2 + sizeByte] = (byte) (fileSize >>> (sizeByte << 3));
                                }
                                int pixelOffset = headerLength + 14 + masksSize + (colorsUsed << 2);
                                for (; index < 4; index++) {
                                    bmp[10 + index] = (byte) (pixelOffset >>> (index << 3));
                                }
                                ArrayUtils2.copyInto(image, bmp, 14, 0, 0, 12);
                                return bmp;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    public static final void flushText(StringBuilder builder, HtmlDocumentBuilder htmlDocumentBuilder, Column style, Column href) {
        if (builder.length() == 0) {
            return;
        }
        htmlDocumentBuilder.appendText(builder.toString(), (RunStyle) style.value, (String) href.value);
        builder.setLength(0);
    }

    public static CharRange findCharRange(int position, List ranges) {
        int high = ranges.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            CharRange range = (CharRange) ranges.get(mid);
            if (position < range.start) {
                high = mid - 1;
                continue;
            }
            if (position >= range.end) {
                low = mid + 1;
                continue;
            }
            return range;
        }
        return null;
    }

    public static int binarySearchIndex(int[] values, int key) {
        int high = values.length - 1;
        int low = 0;
        while (low <= high) {
            int mid = low + high >>> 1;
            int value = values[mid];
            if (value < key) {
                low = mid + 1;
                continue;
            }
            if (value > key) {
                high = mid - 1;
                continue;
            }
            return mid;
        }
        return -1;
    }

    public static boolean decodeToggle(int read, boolean z) {
        switch (read) {
            case 0x00:
                return false;
            case 0x01:
                return true;
            case 0x81:
                if (!z) return true;
                return false;
        }
        return z;
    }

    public final void writeListInfo(HtmlDocumentBuilder builder, ParagraphInfo info) {
        int level = info.level;
        int outlineLevel = 1;
        if (level < 0 || level >= 9) {
            ArrayList styleChain = this.getStyleChain(info.styleIndex);
            int size = styleChain.size();
            int offset = 0;
            while (true) {
                if (offset >= size) {
                    outlineLevel = 0;
                    break;
                }
                StyleEntry entry = (StyleEntry) styleChain.get(offset);
                offset++;
                short styleLevel = entry.level;
                if (1 <= styleLevel && styleLevel < 10) {
                    outlineLevel = styleLevel;
                    break;
                }
                if (styleLevel == 62) {
                    break;
                }
                ByteRange paraProps = entry.paraProps;
                if (paraProps != null) {
                    int pos = paraProps.start + 2;
                    int limit = paraProps.end + 1;
                    int alvlIndex = -1;
                    while (true) {
                        int argOffset = pos + 2;
                        if (argOffset > limit) {
                            break;
                        }
                        byte[] table = this.tableStream;
                        int sprm = LittleEndianReader.readUnsignedShort(table, pos);
                        int sprmType = sprm >>> 13;
                        int operandSize;
                        if (sprmType != 0 && sprmType != 1) {
                            if (sprmType != 2) {
                                operandSize = 4;
                                if (sprmType != 3) {
                                    if (sprmType != 4 && sprmType != 5) {
                                        if (sprmType != 7) {
                                            int variableSize;
                                            if (sprm != 54792 && sprm != 54790) {
                                                if (sprm == 50709 && LittleEndianReader.readUnsignedByte(table, argOffset) == 255) {
                                                    break;
                                                }
                                                variableSize = LittleEndianReader.readUnsignedByte(table, argOffset);
                                            } else {
                                                variableSize = LittleEndianReader.readUnsignedShort(table, argOffset);
                                            }
                                            operandSize = variableSize + 1;
                                        } else {
                                            operandSize = 3;
                                        }
                                    } else {
                                        operandSize = 2;
                                    }
                                }
                            } else {
                                operandSize = 2;
                            }
                        } else {
                            operandSize = 1;
                        }
                        pos = argOffset + operandSize;
                        if (pos > limit) {
                            break;
                        }
                        if (sprm == 9792) {
                            alvlIndex = LittleEndianReader.readUnsignedByte(table, argOffset);
                        }
                    }
                    if (alvlIndex >= 0 && alvlIndex < 9) {
                        outlineLevel = alvlIndex + 1;
                        break;
                    }
                    outlineLevel = 1;
                }
            }
        } else {
            outlineLevel = level + 1;
        }
        int listId = info.listId;
        Integer integer = listId > 0 ? Integer.valueOf(listId) : null;
        ListFormat listFormat = null;
        if (integer != null) {
            int listIndex = integer.intValue();
            int listLevel = MathUtils.clamp(info.indent, 0, 8);
            boolean[] levelFlags = (boolean[]) this.listLevelFlags.get(Integer.valueOf(listIndex));
            listFormat = new ListFormat(listLevel, levelFlags != null ? levelFlags[listLevel] : false);
        }
        builder.flushText(outlineLevel, listFormat);
    }

    public final int getPieceCp(int index) {
        if (index < this.pieceCount) {
            int offset = this.pieceTableOffset + (index << 3);
            return LittleEndianReader.readInt(this.wordStream, offset);
        }
        return 0;
    }

    public final int getPieceFc(int index) {
        if (index < this.pieceCount) {
            int offset = this.pieceTableOffset + (index << 3) + 4;
            return LittleEndianReader.readInt(this.wordStream, offset);
        }
        return 0;
    }

    public final int getFcTableEntry(int index) {
        if (index < this.fcTableCount) {
            int offset = this.fcTableOffset + (index << 2);
            return LittleEndianReader.readInt(this.wordStream, offset);
        }
        return 0;
    }

    public final int[] readIntArray(int cp, int fc, int itemSize) {
        int index = 0;
        if (fc >= 4 && cp >= 0) {
            byte[] table = this.tableStream;
            if (fc <= table.length - cp) {
                int dataCount = (fc - 4) / (itemSize + 4);
                int count;
                if (itemSize == 0) {
                    count = fc / 4;
                } else {
                    count = dataCount + 1;
                }
                int[] values = new int[count];
                for (; index < count; index++) {
                    values[index] = LittleEndianReader.readInt(table, (index << 2) + cp);
                }
                if (itemSize == 0) {
                    return values;
                }
                return Arrays.copyOf(values, dataCount);
            }
        }
        return new int[0];
    }

    public final void loadBookmarks() {
        int start = this.getPieceCp(21);
        int length = this.getPieceFc(21);
        List names;
        if (length < 6) {
            names = EmptyList.INSTANCE;
        } else {
            byte[] table = this.tableStream;
            // 0xFFFF marks a table of UTF-16 strings
            boolean extended = LittleEndianReader.readUnsignedShort(table, start) == 65535;
            int pos;
            if (extended) {
                pos = start + 2;
            } else {
                pos = start;
            }
            int cbSttbfBkmk = LittleEndianReader.readUnsignedShort(table, pos);
            int cbExtra = LittleEndianReader.readUnsignedShort(table, pos + 2);
            int end = pos + 4;
            ArrayList bookmarkNames = new ArrayList(cbSttbfBkmk);
            for (int offset = 0; offset < cbSttbfBkmk && end < start + length; offset++) {
                if (extended) {
                    int charCount = LittleEndianReader.readUnsignedShort(table, end);
                    char[] chars = new char[charCount];
                    for (int charIndex = 0; charIndex < charCount; charIndex++) {
                        chars[charIndex] = (char) LittleEndianReader.readUnsignedShort(table, end + 2 + (charIndex << 1));
                    }
                    bookmarkNames.add(new String(chars));
                    end = (charCount << 1) + 2 + cbExtra + end;
                } else {
                    int byteCount = LittleEndianReader.readUnsignedByte(table, end);
                    bookmarkNames.add(ByteDecoder.decode(end + 1, table, end + 1 + byteCount, 1252));
                    end = byteCount + 1 + cbExtra + end;
                }
            }
            names = bookmarkNames;
        }
        if (!names.isEmpty()) {
            int[] positions = this.readIntArray(this.getPieceCp(22), this.getPieceFc(22), 4);
            int count = positions.length;
            for (int read = 0; read < count; read++) {
                String name = (String) CollectionUtils.getOrNull(read, names);
                if (name != null) {
                    if (name.length() <= 0 || name.equals("_GoBack")) {
                        name = null;
                    }
                    if (name != null) {
                        Integer position = positions[read];
                        HashMap bookmarks = this.bookmarks;
                        Object existing = bookmarks.get(position);
                        if (existing == null) {
                            existing = new ArrayList();
                            bookmarks.put(position, existing);
                        }
                        ((List) existing).add(name);
                    }
                }
            }
        }
    }

    public final void loadListLevelFlags() {
        int lstStart = this.getPieceCp(73);
        int lfoStart = this.getPieceCp(74);
        if ((this.getPieceFc(73) >= 2) && (this.getPieceFc(74) >= 4)) {
            byte[] table = this.tableStream;
            short listCount = (short) LittleEndianReader.readUnsignedShort(table, lstStart);
            HashMap flagsByListId = new HashMap();
            int listsStart = lstStart + 2;
            int levelPos = listCount * 28 + listsStart;
            int lfoIndex = 0;
            for (int list = 0; list < listCount; list++) {
                int listPos = list * 28 + listsStart;
                boolean isSimple = (LittleEndianReader.readUnsignedByte(table, listPos + 26) & 0x01) != 0;
                int limit = 9;
                boolean[] numbered = new boolean[9];
                if (isSimple) {
                    limit = 1;
                }
                int level = 0;
                int textPos;
                for (; level < limit && levelPos + 28 <= table.length; levelPos = (LittleEndianReader.readUnsignedShort(table, textPos) << 1) + 2 + textPos, level++) {
                    int numberFormat = LittleEndianReader.readUnsignedByte(table, levelPos + 4);
                    numbered[level] = numberFormat != 23 && numberFormat != 255;
                    int afterProps = LittleEndianReader.readUnsignedByte(table, levelPos + 25) + 28;
                    textPos = LittleEndianReader.readUnsignedByte(table, levelPos + 24) + afterProps + levelPos;
                }
                flagsByListId.put(LittleEndianReader.readInt(table, listPos), numbered);
            }
            int lfoCount = MathUtils.clamp(LittleEndianReader.readInt(table, lfoStart), 0, 10000);
            for (; lfoIndex < lfoCount; lfoIndex++) {
                boolean[] numbered = (boolean[]) flagsByListId.get(LittleEndianReader.readInt(table, lfoStart + 4 + (lfoIndex << 4)));
                if (numbered != null) {
                    Integer key = lfoIndex + 1;
                    this.listLevelFlags.put(key, numbered);
                }
            }
        }
    }

    public final void loadShapeTables() {
        int plcStart = this.getPieceCp(40);
        int plcLength = this.getPieceFc(40);
        if (plcLength >= 4 && plcStart >= 0 && plcLength <= this.tableStream.length - plcStart) {
            int shapeCount = (plcLength - 4) / 30;
            int[] cps = new int[shapeCount];
            int idIndex = 0;
            int cpIndex = 0;
            byte[] table;
            while (true) {
                table = this.tableStream;
                if (cpIndex >= shapeCount) {
                    break;
                }
                cps[cpIndex] = LittleEndianReader.readInt(table, (cpIndex << 2) + plcStart);
                cpIndex++;
            }
            this.shapeCps = cps;
            int[] ids = new int[shapeCount];
            for (; idIndex < shapeCount; idIndex++) {
                ids[idIndex] = LittleEndianReader.readInt(table, idIndex * 26 + ((shapeCount + 1 << 2) + plcStart));
            }
            this.shapeIds = ids;
            int pos = this.getPieceCp(50);
            int hdEnd = this.getPieceFc(50) + pos;
            if (this.getPieceFc(50) > 8) {
                if (LittleEndianReader.readUnsignedShort(table, pos + 2) == 61440) {
                    int recPos = pos + 8;
                    pos += 4;
                    pos = LittleEndianReader.readInt(table, pos) + recPos;
                    while (true) {
                        int dataPos = recPos + 8;
                        if (dataPos > pos) {
                            break;
                        }
                        int recLength = LittleEndianReader.readInt(table, recPos + 4);
                        if (LittleEndianReader.readUnsignedShort(table, recPos + 2) == 61441) {
                            ArrayList offsets = new ArrayList();
                            int storeEnd = dataPos + recLength;
                            for (; dataPos + 8 <= storeEnd; dataPos += LittleEndianReader.readInt(table, dataPos + 4) + 8) {
                                offsets.add(Integer.valueOf(LittleEndianReader.readUnsignedShort(table, dataPos + 2) == 61447 ? dataPos : -1));
                                if (LittleEndianReader.readInt(table, dataPos + 4) < 0) break;
                            }
                            this.picOffsets = offsets;
                        }
                        if (recLength < 0) {
                            break;
                        }
                        recLength += 8;
                        recPos += recLength;
                    }
                }
                while (true) {
                    int dataPos = pos + 9;
                    if (dataPos > hdEnd) {
                        return;
                    }
                    int next = pos + 1;
                    if (LittleEndianReader.readUnsignedShort(table, pos + 3) != 61442) {
                        break;
                    }
                    pos += 5;
                    int recLength = LittleEndianReader.readInt(table, pos);
                    if (recLength < 0) return;
                    this.scanShapeRecords(dataPos, dataPos + recLength);
                    pos = recLength + 8 + next;
                }
            }
        }
    }

    public final void emitText(int start, int end, HtmlDocumentBuilder builder, int noteNumber) {
        int paraEnd;
        for (; start < end; start = paraEnd + 1) {
            for (paraEnd = start; paraEnd < end - 1; paraEnd++) {
                char ch = this.text[paraEnd];
                if (ch == '\r' || ch == '\u0007' || ch == '\f') {
                    break;
                }
            }
            CharRange activeCor = findCharRange(this.charPositions[paraEnd], this.paraRanges);
            byte[] word = this.wordStream;
            boolean inTable;
            boolean rowEnd;
            int outlineLevel;
            short listId;
            int listLevel;
            int tableDepth;
            paraProps: {
                if (activeCor != null) {
                    int propEnd = activeCor.propEnd;
                    int pos = activeCor.propStart;
                    if (propEnd > pos) {
                        outlineLevel = -1;
                        inTable = false;
                        rowEnd = false;
                        tableDepth = -1;
                        listId = 0;
                        listLevel = 0;
                        while (true) {
                            int argOffset = pos + 2;
                            if (argOffset > propEnd) {
                                break;
                            }
                            int sprm = LittleEndianReader.readUnsignedShort(word, pos);
                            int sprmType = sprm >>> 13;
                            int operandSize;
                            if (sprmType != 0 && sprmType != 1) {
                                if (sprmType != 2) {
                                    operandSize = 4;
                                    if (sprmType != 3) {
                                        if (sprmType != 4 && sprmType != 5) {
                                            if (sprmType != 7) {
                                                int variableSize;
                                                if (sprm != 54792 && sprm != 54790) {
                                                    if (sprm == 50709 && LittleEndianReader.readUnsignedByte(word, argOffset) == 255) {
                                                        break;
                                                    }
                                                    variableSize = LittleEndianReader.readUnsignedByte(word, argOffset);
                                                } else {
                                                    variableSize = LittleEndianReader.readUnsignedShort(word, argOffset);
                                                }
                                                operandSize = variableSize + 1;
                                            } else {
                                                operandSize = 3;
                                            }
                                        } else {
                                            operandSize = 2;
                                        }
                                    }
                                } else {
                                    operandSize = 2;
                                }
                            } else {
                                operandSize = 1;
                            }
                            pos = operandSize + argOffset;
                            if (pos > propEnd) {
                                break;
                            }
                            if (sprm == 9238) {
                                inTable = LittleEndianReader.readUnsignedByte(word, argOffset) != 0;
                            } else if (sprm == 9239) {
                                rowEnd = LittleEndianReader.readUnsignedByte(word, argOffset) != 0;
                            } else if (sprm == 9738) {
                                listLevel = LittleEndianReader.readUnsignedByte(word, argOffset);
                            } else if (sprm == 9792) {
                                outlineLevel = LittleEndianReader.readUnsignedByte(word, argOffset);
                            } else if (sprm == 17931) {
                                listId = (short) LittleEndianReader.readUnsignedShort(word, argOffset);
                            } else if (sprm == 26185) {
                                tableDepth = LittleEndianReader.readInt(word, argOffset);
                            }
                        }
                        break paraProps;
                    }
                }
                inTable = false;
                rowEnd = false;
                tableDepth = -1;
                outlineLevel = -1;
                listId = 0;
                listLevel = 0;
            }
            if (tableDepth < 0) {
                if (inTable) {
                    tableDepth = 1;
                } else {
                    tableDepth = 0;
                }
            }
            boolean isRowEnd = rowEnd && tableDepth == 1;
            ParagraphInfo info = new ParagraphInfo(activeCor != null ? activeCor.styleIndex : 0, outlineLevel, tableDepth, isRowEnd, listId, listLevel);
            if (tableDepth >= 1 && !isRowEnd) {
                builder.ensureCell();
            } else if (tableDepth == 0 && !((ArrayList) builder.tableStack).isEmpty()) {
                builder.closeTable();
            }
            char last = this.text[paraEnd];
            int textEnd;
            if (last != '\r' && last != '\u0007' && last != '\f') {
                textEnd = paraEnd + 1;
            } else {
                textEnd = paraEnd;
            }
            StringBuilder sb = new StringBuilder();
            Column style = new Column();
            RunStyle defaultStyle = RunStyle.DEFAULT;
            style.value = defaultStyle;
            Column href = new Column();
            CharRange runRange = null;
            RunFormat format = null;
            for (; start < textEnd; start++) {
                Iterable anchors = (List) this.bookmarks.get(start);
                if (anchors != null) {
                    flushText(sb, builder, style, href);
                    for (String anchor : (Iterable<String>) anchors) {
                        builder.appendAnchor(anchor);
                    }
                }
                char ch = this.text[start];
                int cp = this.charPositions[start];
                byte[] table = this.tableStream;
                int fieldIndex = 0;
                if (format == null || runRange == null || cp < runRange.start || cp >= runRange.end) {
                    runRange = findCharRange(cp, this.charRanges);
                    int styleIndex = info.styleIndex;
                    Integer styleKey = styleIndex;
                    HashMap cache = this.styleCache;
                    Object cached = cache.get(styleKey);
                    if (cached == null) {
                        ArrayList styleChain = this.getStyleChain(styleIndex);
                        // apply the chain from the base style down to the paragraph style
                        Iterator iterator = new ListView(styleChain).iterator();
                        RunStyle chainStyle = defaultStyle;
                        while (true) {
                            ListIterator reversed = (ListIterator) ((ReversedIterator) iterator).delegate;
                            if (!reversed.hasPrevious()) {
                                break;
                            }
                            ByteRange charProps = ((StyleEntry) reversed.previous()).charProps;
                            if (charProps != null) {
                                chainStyle = applyPropertyModifiers(chainStyle, table, charProps.start, charProps.end + 1);
                            }
                        }
                        cache.put(styleKey, chainStyle);
                        cached = chainStyle;
                    }
                    RunStyle runStyle = (RunStyle) cached;
                    int pictureOffset;
                    boolean hidden;
                    boolean special;
                    boolean isData;
                    runProps: {
                        if (runRange != null) {
                            int propStart = runRange.propStart;
                            int propEnd = runRange.propEnd;
                            if (propEnd > propStart) {
                                int pos = propStart;
                                while (true) {
                                    int argOffset = pos + 2;
                                    if (argOffset > propEnd) {
                                        break;
                                    }
                                    int sprm = LittleEndianReader.readUnsignedShort(word, pos);
                                    int sprmType = sprm >>> 13;
                                    int operandSize;
                                    if (sprmType != 0 && sprmType != 1) {
                                        if (sprmType != 2) {
                                            operandSize = 4;
                                            if (sprmType != 3) {
                                                if (sprmType != 4 && sprmType != 5) {
                                                    if (sprmType != 7) {
                                                        int variableSize;
                                                        if (sprm != 54792 && sprm != 54790) {
                                                            if (sprm == 50709 && LittleEndianReader.readUnsignedByte(word, argOffset) == 255) {
                                                                break;
                                                            }
                                                            variableSize = LittleEndianReader.readUnsignedByte(word, argOffset);
                                                        } else {
                                                            variableSize = LittleEndianReader.readUnsignedShort(word, argOffset);
                                                        }
                                                        operandSize = variableSize + 1;
                                                    } else {
                                                        operandSize = 3;
                                                    }
                                                } else {
                                                    operandSize = 2;
                                                }
                                            }
                                        } else {
                                            operandSize = 2;
                                        }
                                    } else {
                                        operandSize = 1;
                                    }
                                    pos = operandSize + argOffset;
                                    if (pos > propEnd) {
                                        break;
                                    }
                                    // character style of the run
                                    if (sprm == 18992) {
                                        StyleEntry entry = (StyleEntry) CollectionUtils.firstOrNull(this.getStyleChain(LittleEndianReader.readUnsignedShort(word, argOffset)));
                                        if (entry != null) {
                                            ByteRange charProps = entry.charProps;
                                            if (charProps != null) {
                                                runStyle = applyPropertyModifiers(runStyle, table, charProps.start, charProps.end + 1);
                                            }
                                        }
                                    }
                                }
                                runStyle = applyPropertyModifiers(runStyle, word, propStart, propEnd);
                                hidden = false;
                                special = false;
                                pictureOffset = -1;
                                isData = false;
                                pos = propStart;
                                while (true) {
                                    int argOffset = pos + 2;
                                    if (argOffset > propEnd) {
                                        break;
                                    }
                                    int sprm = LittleEndianReader.readUnsignedShort(word, pos);
                                    int sprmType = sprm >>> 13;
                                    int operandSize;
                                    if (sprmType != 0 && sprmType != 1) {
                                        if (sprmType != 2) {
                                            operandSize = 4;
                                            if (sprmType != 3) {
                                                if (sprmType != 4 && sprmType != 5) {
                                                    if (sprmType != 7) {
                                                        int variableSize;
                                                        if (sprm != 54792 && sprm != 54790) {
                                                            if (sprm == 50709 && LittleEndianReader.readUnsignedByte(word, argOffset) == 255) {
                                                                break;
                                                            }
                                                            variableSize = LittleEndianReader.readUnsignedByte(word, argOffset);
                                                        } else {
                                                            variableSize = LittleEndianReader.readUnsignedShort(word, argOffset);
                                                        }
                                                        operandSize = variableSize + 1;
                                                    } else {
                                                        operandSize = 3;
                                                    }
                                                } else {
                                                    operandSize = 2;
                                                }
                                            }
                                        } else {
                                            operandSize = 2;
                                        }
                                    } else {
                                        operandSize = 1;
                                    }
                                    pos = operandSize + argOffset;
                                    if (pos > propEnd) {
                                        break;
                                    }
                                    if (sprm == 2048 || sprm == 2108) {
                                        hidden = decodeToggle(LittleEndianReader.readUnsignedByte(word, argOffset), false);
                                    } else if (sprm == 2054) {
                                        isData = LittleEndianReader.readUnsignedByte(word, argOffset) != 0;
                                    } else if (sprm == 2133) {
                                        special = LittleEndianReader.readUnsignedByte(word, argOffset) != 0;
                                    } else if (sprm == 27139) {
                                        pictureOffset = LittleEndianReader.readInt(word, argOffset);
                                    }
                                }
                                break runProps;
                            }
                        }
                        hidden = false;
                        special = false;
                        isData = false;
                        pictureOffset = -1;
                    }
                    format = new RunFormat(runStyle, hidden, special, pictureOffset, isData);
                }
                RunStyle runStyle = format.style;
                boolean special = format.special;
                ArrayList fields = this.fieldStack;
                switch (ch) {
                    case '\u0013':
                        {
                            flushText(sb, builder, style, href);
                            fields.add(new FieldState());
                            break;
                        }
                    case '\u0014':
                        {
                            flushText(sb, builder, style, href);
                            FieldState field = (FieldState) CollectionUtils.lastOrNull(fields);
                            if (field != null) {
                                field.separated = true;
                                String code = field.code.toString();
                                RegexMatch match = HYPERLINK_PATTERN.find(code);
                                String target;
                                if (match != null) {
                                    boolean local = ((CharSequence) ((MatchGroupList) match.groupValues()).get(1)).length() > 0;
                                    CharSequence address = (CharSequence) ((MatchGroupList) match.groupValues()).get(2);
                                    if (address.length() == 0) {
                                        address = (String) ((MatchGroupList) match.groupValues()).get(3);
                                    }
                                    target = StringUtils2.trim((String) address).toString();
                                    if (target.length() != 0) {
                                        if (local) {
                                            target = "#".concat(target);
                                        }
                                    } else {
                                        target = null;
                                    }
                                } else {
                                    target = null;
                                }
                                field.href = target;
                            }
                            break;
                        }
                    case '\u0015':
                        {
                            flushText(sb, builder, style, href);
                            ListUtil.removeLast(fields);
                            break;
                        }
                    default:
                        {
                            // text of a field code goes to the innermost unseparated field
                            int size = fields.size();
                            int openField = 0;
                            while (true) {
                                if (fieldIndex >= size) {
                                    openField = -1;
                                    break;
                                }
                                Object item = fields.get(fieldIndex);
                                fieldIndex++;
                                if (!((FieldState) item).separated) {
                                    break;
                                }
                                openField++;
                            }
                            if (openField >= 0) {
                                if (openField == fields.size() - 1) {
                                    ((FieldState) fields.get(openField)).code.append(ch);
                                }
                                break;
                            }
                            if (!format.hidden) {
                                ListIterator iterator = fields.listIterator(fields.size());
                                Object item;
                                do {
                                    if (!iterator.hasPrevious()) {
                                        item = null;
                                        break;
                                    }
                                    item = iterator.previous();
                                } while (((FieldState) item).href == null);
                                FieldState link = (FieldState) item;
                                String linkHref;
                                if (link != null) {
                                    linkHref = link.href;
                                } else {
                                    linkHref = null;
                                }
                                if (!ObjectUtils.equal(runStyle, style.value) || !ObjectUtils.equal(linkHref, href.value)) {
                                    flushText(sb, builder, style, href);
                                    style.value = runStyle;
                                    href.value = linkHref;
                                }
                                if (ch == '\u0001') {
                                    // inline picture
                                    if (special && !format.isData) {
                                        flushText(sb, builder, style, href);
                                        int picPos = format.pictureOffset;
                                        byte[] image;
                                        picture: {
                                            if (picPos >= 0) {
                                                byte[] data = this.dataStream;
                                                if (picPos + 68 <= data.length) {
                                                    int picEnd = Math.min(LittleEndianReader.readInt(data, picPos) + picPos, data.length);
                                                    int pos = LittleEndianReader.readUnsignedShort(data, picPos + 4) + picPos;
                                                    picPos += 6;
                                                    // a picture name follows the header for this mapping mode
                                                    if ((short) LittleEndianReader.readUnsignedShort(data, picPos) == 102) {
                                                        pos += LittleEndianReader.readUnsignedByte(data, pos) + 1;
                                                    }
                                                    while (true) {
                                                        int dataPos = pos + 8;
                                                        if (dataPos > picEnd) {
                                                            break;
                                                        }
                                                        int recType = LittleEndianReader.readUnsignedShort(data, pos + 2);
                                                        int recLength = LittleEndianReader.readInt(data, pos + 4);
                                                        if (recLength < 0) {
                                                            break;
                                                        }
                                                        if (recType == 61447) {
                                                            int nameEnd = pos + 44;
                                                            pos += 41;
                                                            int embedded = LittleEndianReader.readUnsignedByte(data, pos) + nameEnd;
                                                            if (embedded + 8 <= dataPos + recLength) {
                                                                image = extractBlip(data, embedded);
                                                                if (image != null) {
                                                                    break picture;
                                                                }
                                                            }
                                                        } else if (61464 <= recType && recType < 61720) {
                                                            image = extractBlip(data, pos);
                                                            break picture;
                                                        }
                                                        pos = dataPos + recLength;
                                                    }
                                                }
                                            }
                                            image = null;
                                        }
                                        if (image != null) {
                                            builder.appendImage(image, null, null);
                                        }
                                    }
                                } else if (ch == '\u0002') {
                                    // note reference mark
                                    if (special) {
                                        flushText(sb, builder, style, href);
                                        if (noteNumber > 0) {
                                            builder.appendFootnoteAnchor(noteNumber);
                                        } else {
                                            int footnoteIndex = binarySearchIndex(this.footnoteRefCps, start);
                                            Number number;
                                            if (footnoteIndex >= 0) {
                                                footnoteIndex++;
                                                number = footnoteIndex;
                                            } else {
                                                int endnoteIndex = binarySearchIndex(this.endnoteRefCps, start);
                                                if (endnoteIndex >= 0) {
                                                    number = this.footnoteRefCps.length + endnoteIndex + 1;
                                                } else {
                                                    number = null;
                                                }
                                            }
                                            if (number != null) {
                                                builder.appendFootnoteLink(number.intValue());
                                            }
                                        }
                                    }
                                } else if (ch == '\b') {
                                    // drawn object
                                    if (special) {
                                        flushText(sb, builder, style, href);
                                        int shapeIndex = binarySearchIndex(this.shapeCps, start);
                                        byte[] image;
                                        if (shapeIndex >= 0) {
                                            Integer shapeId = this.shapeIds[shapeIndex];
                                            Integer picIndex = (Integer) this.shapeIdToPicIndex.get(shapeId);
                                            if (picIndex != null) {
                                                int blipIndex = picIndex;
                                                ArrayList offsets = this.picOffsets;
                                                if (offsets != null) {
                                                    blipIndex--;
                                                    Integer blipOffset = (Integer) CollectionUtils.getOrNull(blipIndex, offsets);
                                                    if (blipOffset != null) {
                                                        if (blipOffset.intValue() < 0) {
                                                            blipOffset = null;
                                                        }
                                                        if (blipOffset != null) {
                                                            int entryPos = blipOffset;
                                                            int entryLength = LittleEndianReader.readInt(table, entryPos + 4);
                                                            int embedded = LittleEndianReader.readUnsignedByte(table, entryPos + 41) + (entryPos + 44);
                                                            if (embedded + 8 > entryPos + 8 + entryLength
                                                                    || (image = extractBlip(table, embedded)) == null) {
                                                                entryPos += 36;
                                                                image = extractBlip(word, LittleEndianReader.readInt(table, entryPos));
                                                            }
                                                        } else {
                                                            image = null;
                                                        }
                                                    } else {
                                                        image = null;
                                                    }
                                                } else {
                                                    image = null;
                                                }
                                            } else {
                                                image = null;
                                            }
                                        } else {
                                            image = null;
                                        }
                                        if (image != null) {
                                            builder.appendImage(image, null, null);
                                        }
                                    }
                                } else if (ch == '\t') {
                                    sb.append(' ');
                                } else if (ch == '\u000b') {
                                    flushText(sb, builder, style, href);
                                    builder.appendLineBreak();
                                } else if (ch == '(') {
                                    if (!special) {
                                        sb.append(ch);
                                    }
                                } else if (ch == '\u001e') {
                                    sb.append('\u2011');
                                } else if (ch == '\u001f') {
                                    sb.append('\u00ad');
                                } else if (ch >= ' ') {
                                    sb.append(ch);
                                }
                            }
                            break;
                        }
                }
            }
            flushText(sb, builder, style, href);
            if (info.rowEnd && this.text[paraEnd] == '\u0007') {
                builder.closeRow();
            } else if (info.tableDepth == 1 && this.text[paraEnd] == '\u0007') {
                this.writeListInfo(builder, info);
                builder.closeTableCell();
            } else {
                this.writeListInfo(builder, info);
            }
        }
    }

    public final void emitRanges(int[] cps, int offset, int count, int noteBase, HtmlDocumentBuilder builder) {
        int limit = Math.min(count, cps.length - 1);
        int next;
        for (int index = 0; index < limit; index = next) {
            int rangeStart = MathUtils.clamp(cps[index] + offset, 0, this.text.length);
            next = index + 1;
            int rangeEnd = MathUtils.clamp(cps[next] + offset, rangeStart, this.text.length);
            this.fieldStack.clear();
            this.emitText(rangeStart, rangeEnd, builder, index + noteBase + 1);
        }
    }

    public final List readTextRanges(int plcOffset, int plcLength, boolean paragraphs) {
        int count = (plcLength - 4) / 8;
        if (count <= 0 || plcOffset < 0 || plcLength > this.tableStream.length - plcOffset) {
            return EmptyList.INSTANCE;
        }
        ArrayList ranges = new ArrayList();
        for (int entry = 0; entry < count; entry++) {
            int pageOffset = (LittleEndianReader.readInt(this.tableStream, plcOffset + (count + 1 << 2) + (entry << 2)) & 0x3fffff) << 9;
            if (pageOffset >= 0) {
                byte[] word = this.wordStream;
                if (pageOffset + 512 <= word.length) {
                    int pageLast = pageOffset + 511;
                    int runCount = LittleEndianReader.readUnsignedByte(word, pageLast);
                    int next;
                    for (int run = 0; run < runCount; run = next) {
                        int charStart = LittleEndianReader.readInt(word, (run << 2) + pageOffset);
                        next = run + 1;
                        int charEnd = LittleEndianReader.readInt(word, (next << 2) + pageOffset);
                        int offsetsStart = (runCount + 1 << 2) + pageOffset;
                        if (paragraphs) {
                            int propOffset = LittleEndianReader.readUnsignedByte(word, run * 13 + offsetsStart) << 1;
                            if (propOffset == 0) {
                                ranges.add(new CharRange(charStart, charEnd, 0, 0, 0));
                            } else {
                                int propPos = propOffset + pageOffset;
                                int wordCount = LittleEndianReader.readUnsignedByte(word, propPos);
                                int stylePos;
                                int propLength;
                                if (wordCount == 0) {
                                    stylePos = propPos + 2;
                                    propPos++;
                                    propLength = LittleEndianReader.readUnsignedByte(word, propPos) << 1;
                                } else {
                                    propPos++;
                                    stylePos = propPos;
                                    propLength = (wordCount << 1) - 1;
                                }
                                ranges.add(new CharRange(charStart, charEnd, LittleEndianReader.readUnsignedShort(word, stylePos), stylePos + 2, Math.min(stylePos + propLength, pageLast)));
                            }
                        } else {
                            int propOffset = LittleEndianReader.readUnsignedByte(word, offsetsStart + run) << 1;
                            if (propOffset == 0) {
                                ranges.add(new CharRange(charStart, charEnd, 0, 0, 0));
                            } else {
                                int propPos = propOffset + pageOffset;
                                int propLength = LittleEndianReader.readUnsignedByte(word, propPos);
                                int propStart = propPos + 1;
                                ranges.add(new CharRange(charStart, charEnd, 0, propStart, Math.min(propStart + propLength, pageLast)));
                            }
                        }
                    }
                }
            }
        }
        if (ranges.size() > 1) {
            ListUtil.sortWith(ranges, new ByteComparator((byte) 18));
        }
        return ranges;
    }

    public final void scanShapeRecords(int pos, int end) {
        while (true) {
            int dataPos = pos + 8;
            if (dataPos > end) {
                return;
            }
            byte[] table = this.tableStream;
            int recType = LittleEndianReader.readUnsignedShort(table, pos + 2);
            pos += 4;
            int recLength = LittleEndianReader.readInt(table, pos);
            if (recLength < 0) {
                return;
            }
            pos = recLength + dataPos;
            if (pos > end) {
                return;
            }
            switch (recType) {
                case 0xf002:
                case 0xf003:
                    this.scanShapeRecords(dataPos, pos);
                    continue;
                case 0xf004:
                    {
                        int shapeId = -1;
                        int blipIndex = -1;
                        while (true) {
                            int childData = dataPos + 8;
                            if (childData > pos) {
                                break;
                            }
                            int recInst = LittleEndianReader.readUnsignedShort(table, dataPos) >>> 4;
                            int childType = LittleEndianReader.readUnsignedShort(table, dataPos + 2);
                            dataPos += 4;
                            int childLength = LittleEndianReader.readInt(table, dataPos);
                            if (childLength < 0) {
                                break;
                            }
                            switch (childType) {
                                case 0xf00a:
                                    shapeId = LittleEndianReader.readInt(table, childData);
                                    break;
                                case 0xf00b:
                                case 0xf122:
                                    for (int property = 0; property < recInst; property++) {
                                        int propPos = property * 6 + childData;
                                        if ((LittleEndianReader.readUnsignedShort(table, propPos) & 0x3fff) == 260) {
                                            propPos += 2;
                                            blipIndex = LittleEndianReader.readInt(table, propPos);
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                            dataPos = childLength + childData;
                        }
                        if (shapeId != -1 && blipIndex > 0) {
                            Integer key = shapeId;
                            Integer value = blipIndex;
                            this.shapeIdToPicIndex.put(key, value);
                        }
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    public final ArrayList getStyleChain(int startIndex) {
        ArrayList list = new ArrayList();
        int styleIndex = startIndex;
        while (styleIndex >= 0 && styleIndex < this.styleList.size() && list.size() < 12) {
            StyleEntry entry = (StyleEntry) this.styleList.get(styleIndex);
            if (entry == null) break;
            list.add(entry);
            int basedOn = entry.basedOn;
            if (basedOn == styleIndex) break;
            if (basedOn == 4095) break;
            styleIndex = basedOn;
        }
        return list;
    }
}
