/*
 * Reads a MOBI header record and builds a copy of it with a rewritten EXTH metadata block. The
 * constructor checks the size, the "MOBI" tag and the DRM field. It then keeps the header length,
 * the text encoding and the version, which the other methods use. getExthRecords turns the
 * existing EXTH block into (type, payload) pairs. buildRecord puts new records from BookInfo2
 * first, keeps each old record whose type was not replaced, and writes the block right after the
 * header. It then places the full name after the block and updates the name offsets and flags.
 * addExthRecords encodes one metadata field and marks its type as replaced.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class MobiHeader {
    public final byte[] recordData;
    public final int recordIndex;
    public final int headerLength;
    public final int mobiVersion;
    public final String encoding;

    public MobiHeader(byte[] data, int index) {
        // The record must be at least 132 bytes long, which is the smallest header end allowed
        // below, and bytes 16 to 20 must read "MOBI". Failures are reported through Logger2.
        if (data.length < 132 || !TextCodec.readString(data, 16, 20).equals("MOBI")) {
            Logger2.invalidArgument(StringConcat.surround(index, "record ", " is not a MOBI header"));
            throw null;
        }
        // Any nonzero 16-bit value at offset 12 is treated as DRM, and the record is rejected.
        if (MobiBook.readShort(data, 12) != 0) {
            Logger2.unsupported("the book is protected with DRM");
            throw null;
        }
        this.recordIndex = index;
        this.recordData = data;
        int length = data.length;
        // The stored length counts from the "MOBI" tag at offset 16, so adding 16 gives the header
        // end within the record. For example, a stored 232 gives 248, which is where the EXTH
        // block starts. The result must lie between 132 and the record length, and any code page
        // other than 65001 falls back to windows-1252.
        this.headerLength = MobiBook.readInt(data, 20) + 16;
        if (this.headerLength < 132 || this.headerLength > length) {
            Logger2.invalidArgument(StringConcat.surround(index, "the MOBI header of record ", " is damaged"));
            throw null;
        }
        // 65001 is the UTF-8 code page
        this.encoding = MobiBook.readInt(data, 28) == 65001 ? "UTF-8" : "windows-1252";
        this.mobiVersion = MobiBook.readInt(data, 36);
    }

    /**
     * hashSet collects the EXTH types that the new data replaces, and arrayList holds the new
     * records in order. The returned array is never shorter than the old record. firstImageIndex
     * is written only when it is non-null.
     */
    public final byte[] buildRecord(BookInfo2 bookInfo, Long coverIndex, Integer firstImageIndex) {
        String title = bookInfo.title;
        ArrayList arrayList = new ArrayList();
        HashSet hashSet = new HashSet();
        // With a cover, types 201 and 202 both get the 4-byte cover index. Types 201, 202 and 203
        // are all marked as replaced, so an old 203 entry is dropped with no new one in its place.
        if (coverIndex != null) {
            byte[] coverBytes = new byte[4];
            MobiBook.writeInt(coverBytes, 0, (int) coverIndex.longValue());
            ListUtil.addAll(hashSet, (Iterable) CollectionUtils.asList(new Integer[]{201, 202, 203}));
            arrayList.add(new Pair2(201, coverBytes));
            arrayList.add(new Pair2(202, coverBytes));
            List exthRecords = getExthRecords();
            if (!exthRecords.isEmpty()) {
                Iterator it = exthRecords.iterator();
                while (it.hasNext()) {
                    // A new 129 record is added only when the old block already has one. The
                    // search stops at the first match.
                    if (((Number) ((Pair2) it.next()).first).intValue() == 129) {
                        hashSet.add(129);
                        // record 129 is rewritten as a base-32 "kindle:embed:" link to the cover index + 1
                        long value = coverIndex + 1L;
                        StringBuilder sb = new StringBuilder();
                        // Digits are appended least significant first and then reversed. For
                        // example, coverIndex 40 gives 41 = 1*32 + 9, so the builder holds "91",
                        // reversed to "19", padded to "0019", and the link is "kindle:embed:0019".
                        while (value > 0) {
                            sb.append("0123456789ABCDEFGHIJKLMNOPQRSTUV".charAt((int) (value % 32)));
                            value /= 32;
                        }
                        byte[] embedLink = ListUtil.encodeToBytes("kindle:embed:" + CharSequenceUtils.padStart(sb.reverse().toString(), 4, '0'));
                        arrayList.add(new Pair2(129, embedLink));
                        break;
                    }
                }
            }
        }
        // Each call adds records only for a non-null field, but it marks the type as replaced even
        // when every value trims to empty. So a blank but non-null field removes the old entries
        // of that type and writes nothing new.
        addExthRecords(hashSet, arrayList, this, 503, title != null ? Lists.listOf(title) : null);
        addExthRecords(hashSet, arrayList, this, 100, bookInfo.authors);
        String publisher = bookInfo.publisher;
        addExthRecords(hashSet, arrayList, this, 101, publisher != null ? Lists.listOf(publisher) : null);
        String description = bookInfo.description;
        addExthRecords(hashSet, arrayList, this, 103, description != null ? Lists.listOf(description) : null);
        String isbn = bookInfo.isbn;
        addExthRecords(hashSet, arrayList, this, 104, isbn != null ? Lists.listOf(isbn) : null);
        addExthRecords(hashSet, arrayList, this, 105, bookInfo.subjects);
        String publishDate = bookInfo.publishDate;
        addExthRecords(hashSet, arrayList, this, 106, publishDate != null ? Lists.listOf(publishDate) : null);
        String language = bookInfo.language;
        addExthRecords(hashSet, arrayList, this, 524, language != null ? Lists.listOf(language) : null);
        String series = bookInfo.series;
        addExthRecords(hashSet, arrayList, this, 1050, series != null ? Lists.listOf(series) : null);
        String seriesIndex = bookInfo.seriesIndex;
        addExthRecords(hashSet, arrayList, this, 1051, seriesIndex != null ? Lists.listOf(seriesIndex) : null);
        // Old records whose type was not replaced follow the new ones, in their original order.
        List exthRecords2 = getExthRecords();
        ArrayList destination = new ArrayList();
        for (Object obj : exthRecords2) {
            if (!hashSet.contains(((Pair2) obj).first)) {
                destination.add(obj);
            }
        }

        List combinedRecords = CollectionUtils2.plus(arrayList, destination);
        int recordsLength = 0;
        for (Object obj : combinedRecords) {
            // Each record costs 8 bytes for its type and length fields, plus its payload.
            recordsLength += ((byte[]) ((Pair2) obj).second).length + 8;
        }
        // 12 bytes cover the "EXTH" tag, the total length and the record count. For example, sumOf
        // 45 gives 4 - 1 = 3, so the padded length is 48. sumOf 48 gives 4, and 4 % 4 = 0 adds
        // nothing.
        int sumOf = recordsLength + 12;
        int itsumOf = 4 - (sumOf % 4);
        // the EXTH block is padded to a multiple of four bytes
        int paddedLength = (itsumOf % 4) + sumOf;
        byte[] bytes = new byte[paddedLength];
        int i3 = 0;
        for (char valueOf : "EXTH".toCharArray()) {
            bytes[i3] = (byte) valueOf;
            i3++;
        }
        // The stored length is the unpadded sumOf. The padding bytes stay zero from the array
        // allocation.
        MobiBook.writeInt(bytes, 4, sumOf);
        MobiBook.writeInt(bytes, 8, combinedRecords.size());
        int offset = 12;
        for (Object obj : combinedRecords) {
            Pair2 pair2 = (Pair2) obj;
            int intValue = ((Number) pair2.first).intValue();
            byte[] payload = (byte[]) pair2.second;
            MobiBook.writeInt(bytes, offset, intValue);
            // Each record's length field includes its own 8-byte header. The write offset moves by
            // the same amount, so records sit back to back.
            MobiBook.writeInt(bytes, offset + 4, payload.length + 8);
            CollectionUtils.copyInto(payload, bytes, offset + 8, 0, 0, 12);
            offset += payload.length + 8;
        }
        byte[] oldRecord = this.recordData;
        byte[] fullName = null;
        // The title is trimmed and encoded in the header's encoding. When encode returns null, it
        // falls back to ListUtil.encodeToBytes.
        if (title != null) {
            String trimmed = CharSequenceUtils.trim(title).toString();
            if (trimmed.length() > 0) {
                fullName = TextCodec.encode(trimmed, this.encoding);
                if (fullName == null) {
                    fullName = ListUtil.encodeToBytes(trimmed);
                }
            }
        }
        if (fullName == null) {
            // keep the full name already stored in the record
            int nameOffset = MobiBook.readInt(oldRecord, 84);
            int nameLength = MobiBook.readInt(oldRecord, 88);
            // The old name at offset 84 with length 88 is reused only when both are positive and
            // fit inside the old record. Otherwise the name is empty.
            fullName = (nameOffset <= 0 || nameLength <= 0 || nameLength + nameOffset > oldRecord.length) ? new byte[0] : CollectionUtils.copyOfRange(oldRecord, nameOffset, nameLength + nameOffset);
        }
        // The full name starts right after the padded EXTH block. The new size covers the name
        // plus 2 bytes, rounded up to a multiple of 4. For example, headerLength 248, paddedLength
        // 48 and a 10-byte name give nameStart 296, length2 12, no padding, and a size of max(308,
        // old length).
        int nameStart = paddedLength + this.headerLength;
        int length2 = fullName.length + 2;
        byte[] newRecord = new byte[Math.max((4 - length2 % 4) % 4 + (nameStart + length2), oldRecord.length)];
        CollectionUtils.copyRange(0, 0, this.headerLength, oldRecord, newRecord);
        CollectionUtils.copyInto(bytes, newRecord, this.headerLength, 0, 0, 12);
        CollectionUtils.copyInto(fullName, newRecord, nameStart, 0, 0, 12);
        // Offsets 84 and 88 are pointed at the name's new position and length, so readers find it
        // after the rewritten block.
        MobiBook.writeInt(newRecord, 84, nameStart);
        MobiBook.writeInt(newRecord, 88, fullName.length);
        // flag 0x40 marks the presence of an EXTH block
        MobiBook.writeInt(newRecord, 128, MobiBook.readInt(newRecord, 128) | 64);
        if (firstImageIndex != null) {
            // Offset 108 gets the given first image index. Unboxing it cannot fail here because
            // null was ruled out.
            MobiBook.writeInt(newRecord, 108, firstImageIndex);
        }
        return newRecord;
    }

    /**
     * Returns gx1.a when flag 0x40 at offset 128 is clear, when the 12-byte block header does not
     * fit, or when the tag is not "EXTH". Parsing stops without error at the first entry whose
     * header or declared length runs past the data, or whose length is under 8. In that case it
     * returns the entries read so far.
     */
    public final List getExthRecords() {
        byte[] data = this.recordData;
        if ((MobiBook.readInt(data, 128) & 64) != 0) {
            int start = this.headerLength;
            int offset = start + 12;
            if (offset <= data.length && TextCodec.readString(data, start, start + 4).equals("EXTH")) {
                ArrayList list = new ArrayList();
                int count = MobiBook.readInt(data, start + 8);
                for (int n = 0; n < count; n++) {
                    int payloadStart = offset + 8;
                    if (payloadStart > data.length) {
                        break;
                    }
                    int type = MobiBook.readInt(data, offset);
                    // The length includes the 8-byte entry header, so the payload is length minus
                    // 8 bytes. For example, length 12 at offset 260 gives a payload from 268 to
                    // 272, and the next entry starts at 272.
                    int length = MobiBook.readInt(data, offset + 4);
                    if (length < 8) {
                        break;
                    }
                    offset += length;
                    if (offset > data.length) {
                        break;
                    }
                    list.add(new Pair2(type, CollectionUtils.copyOfRange(data, payloadStart, offset)));
                }
                return list;
            }
        }
        return gx1.a;
    }

    /**
     * A null list leaves everything unchanged. Otherwise the type is marked as replaced, and each
     * value is trimmed. Empty results and duplicates are dropped, and every remaining value
     * becomes one record. The mobiHeader argument only supplies the text encoding.
     */
    public static final void addExthRecords(HashSet hashSet, ArrayList list, MobiHeader mobiHeader, int type, List values) {
        if (values != null) {
            hashSet.add(type);
            ArrayList trimmed = new ArrayList(CollectionSizesKt.sizeOrDefault(values, 10));
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                EnumUtils.addTrimmed((String) iterator.next(), trimmed);
            }
            ArrayList nonEmpty = new ArrayList();
            for (Object o : trimmed) {
                if (((String) o).length() > 0) {
                    nonEmpty.add(o);
                }
            }
            for (String str : (List<String>) CollectionUtils2.toList(CollectionUtils2.toSet(nonEmpty))) {
                Integer valueOf = type;
                byte[] encoded = TextCodec.encode(str, mobiHeader.encoding);
                // When encoding in the header's charset returns null, the value falls back to
                // ListUtil.encodeToBytes.
                if (encoded == null) {
                    encoded = ListUtil.encodeToBytes(str);
                }
                list.add(new Pair2(valueOf, encoded));
            }
        }
    }
}
