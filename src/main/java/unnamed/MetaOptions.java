package unnamed;

/**
 * Reads a MOBI file's record table: kind 6 gives its metadata (EXTH 100 author, 101 publisher,
 * 103 description, 104 ISBN, 105 subject, 106 date, 503 title, 524 language; the full name when
 * there is no 503), kind 7 its cover (the image record EXTH 201 names, counted from the first
 * image record).
 */
public final class MetaOptions implements Callback1 {
    public final byte kind;

    public MetaOptions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PdbRecords records = (PdbRecords) arg;
        ErrorDetails header = BookFormat2.parseMobiHeader(records);
        if (header == null) {
            return null;
        }
        if (kind == 7) {
            Integer cover = BookFormat2.readExthInt(header, 201);
            int firstImage = (Integer) header.index;
            return cover == null || firstImage <= 0 ? null : records.record(firstImage + cover);
        }
        String title = BookFormat2.readExthString(header, 503);
        if (title == null) {
            title = (String) header.value;
        }
        String date = BookFormat2.readExthString(header, 106);
        return new BookMetadata(title, BookFormat2.readExthStrings(header, 100), null, null,
                BookFormat2.readExthStrings(header, 105), BookFormat2.readExthString(header, 524),
                BookFormat2.readExthString(header, 101), BookFormats.getYear(date), BookFormats.parseDate(date),
                null, BookFormat2.readPageCount(records), null, BookFormat2.readExthString(header, 103),
                BookFormat2.readExthString(header, 104), 0);
    }
}
