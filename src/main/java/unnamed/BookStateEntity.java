/*
 * Holds an immutable snapshot of one book's stored state, keyed by path. It covers favorite,
 * recent and read times, reading progress and position, the read flag, library membership and
 * drive identifiers, most of them paired with a long stamp, plus a dirty value. Changes are made
 * through copy, whose bitmask picks which fields keep the source's values. equals, hashCode and
 * toString cover all twenty-one fields, so two instances count as equal only when every field
 * matches.
 */
package unnamed;

public final class BookStateEntity {
    public final String path;
    public final String bookKey;
    public final Long favoriteTime;
    public final long favoriteStamp;
    public final boolean recent;
    public final long recentStamp;
    public final Long readTime;
    public final long readStamp;
    public final Float progress;
    public final Integer page;
    public final Integer pages;
    public final String position;
    public final long positionStamp;
    public final boolean isRead;
    public final long isReadStamp;
    public final Boolean library;
    public final long libraryStamp;
    public final String driveId;
    public final String driveCoverId;
    public final long driveStamp;
    public final long dirty;

    public BookStateEntity(String path, String bookKey, Long favoriteTime, long favoriteStamp, boolean recent, long recentStamp, Long readTime, long readStamp, Float progress, Integer page, Integer pages, String position, long positionStamp, boolean isRead, long isReadStamp, Boolean library, long libraryStamp, String driveId, String driveCoverId, long driveStamp, long dirty) {
        // path is the only argument that is checked: getClass() throws NullPointerException on a
        // null path before any field is assigned, and hashCode relies on this.
        path.getClass();
        this.path = path;
        this.bookKey = bookKey;
        this.favoriteTime = favoriteTime;
        this.favoriteStamp = favoriteStamp;
        this.recent = recent;
        this.recentStamp = recentStamp;
        this.readTime = readTime;
        this.readStamp = readStamp;
        this.progress = progress;
        this.page = page;
        this.pages = pages;
        this.position = position;
        this.positionStamp = positionStamp;
        this.isRead = isRead;
        this.isReadStamp = isReadStamp;
        this.library = library;
        this.libraryStamp = libraryStamp;
        this.driveId = driveId;
        this.driveCoverId = driveCoverId;
        this.driveStamp = driveStamp;
        this.dirty = dirty;
    }

    /**
     * Builds a fresh entry in which every optional field is null, false or 0. If bit 2 of mask is
     * set, the bookKey argument is dropped and stored as null. For example, mask 2 with key "k"
     * gives bookKey null, while mask 0 keeps "k".
     */
    public BookStateEntity(int mask, String path, String bookKey) {
        this(path, (mask & 2) != 0 ? null : bookKey, null, 0L, false, 0L, null, 0L, null, null, null, null, 0L, false, 0L, null, 0L, null, null, 0L, 0L);
    }

    /**
     * Returns a modified copy. Each set bit of i keeps the source's value for one field and
     * ignores the matching argument: 4 favoriteTime, 8 favoriteStamp, 16 recent, 32 recentStamp,
     * 64 readTime, and so on up to 65536 libraryStamp and 1048576 dirty. path, bookKey, driveId,
     * driveCoverId and driveStamp always come from the source, whatever the mask. For example, i =
     * 12 keeps the source's favoriteTime and favoriteStamp and takes every other overridable field
     * from the arguments.
     */
    public static BookStateEntity copy(BookStateEntity bookStateEntity, Long l, long j, boolean z, long j2, Long l2, long j3, Float f, Integer num, Integer num2, String str, long j4, boolean z2, long j5, Boolean bool, long j6, long j7, int i) {
        String str2 = bookStateEntity.path;
        String str3 = bookStateEntity.bookKey;
        if ((i & 4) != 0) {
            l = bookStateEntity.favoriteTime;
        }
        long j8 = (i & 8) != 0 ? bookStateEntity.favoriteStamp : j;
        boolean z3 = (i & 16) != 0 ? bookStateEntity.recent : z;
        long j9 = (i & 32) != 0 ? bookStateEntity.recentStamp : j2;
        Long l3 = (i & 64) != 0 ? bookStateEntity.readTime : l2;
        long j10 = (i & 128) != 0 ? bookStateEntity.readStamp : j3;
        Float f2 = (i & 256) != 0 ? bookStateEntity.progress : f;
        Integer num3 = (i & 512) != 0 ? bookStateEntity.page : num;
        Integer num4 = (i & 1024) != 0 ? bookStateEntity.pages : num2;
        String str4 = (i & 2048) != 0 ? bookStateEntity.position : str;
        long j11 = (i & 4096) != 0 ? bookStateEntity.positionStamp : j4;
        boolean z4 = (i & 8192) != 0 ? bookStateEntity.isRead : z2;
        long j12 = (i & 16384) != 0 ? bookStateEntity.isReadStamp : j5;
        Boolean bool2 = (32768 & i) != 0 ? bookStateEntity.library : bool;
        long j13 = (65536 & i) != 0 ? bookStateEntity.libraryStamp : j6;
        String str5 = bookStateEntity.driveId;
        String str6 = bookStateEntity.driveCoverId;
        long j14 = bookStateEntity.driveStamp;
        long j15 = (1048576 & i) != 0 ? bookStateEntity.dirty : j7;
        bookStateEntity.getClass();
        str2.getClass();
        return new BookStateEntity(str2, str3, l, j8, z3, j9, l3, j10, f2, num3, num4, str4, j11, z4, j12, bool2, j13, str5, str6, j14, j15);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookStateEntity)) {
            return false;
        }
        BookStateEntity bookStateEntity = (BookStateEntity) obj;
        // Fields are compared in declaration order. Reference and boxed fields go through
        // ObjectUtils.areEqual and primitive fields through ==, and the method stops at the first
        // mismatch.
        if (!ObjectUtils.areEqual(this.path, bookStateEntity.path) || !ObjectUtils.areEqual(this.bookKey, bookStateEntity.bookKey) || !ObjectUtils.areEqual(this.favoriteTime, bookStateEntity.favoriteTime) || this.favoriteStamp != bookStateEntity.favoriteStamp || this.recent != bookStateEntity.recent || this.recentStamp != bookStateEntity.recentStamp || !ObjectUtils.areEqual(this.readTime, bookStateEntity.readTime) || this.readStamp != bookStateEntity.readStamp || !ObjectUtils.areEqual(this.progress, bookStateEntity.progress) || !ObjectUtils.areEqual(this.page, bookStateEntity.page) || !ObjectUtils.areEqual(this.pages, bookStateEntity.pages) || !ObjectUtils.areEqual(this.position, bookStateEntity.position) || this.positionStamp != bookStateEntity.positionStamp || this.isRead != bookStateEntity.isRead || this.isReadStamp != bookStateEntity.isReadStamp || !ObjectUtils.areEqual(this.library, bookStateEntity.library) || this.libraryStamp != bookStateEntity.libraryStamp || !ObjectUtils.areEqual(this.driveId, bookStateEntity.driveId) || !ObjectUtils.areEqual(this.driveCoverId, bookStateEntity.driveCoverId) || this.driveStamp != bookStateEntity.driveStamp) {
            return false;
        }
        return this.dirty == bookStateEntity.dirty;
    }

    public final int hashCode() {
        // Folds every field into the hash with multiplier 31, in the same order equals checks
        // them. A null reference adds 0, and the long and boolean fields are mixed in through
        // ActionRunner.mixLong and mixBoolean. path is hashed without a null check because the
        // constructor rejects a null path.
        int hashCode = this.path.hashCode() * 31;
        String str = this.bookKey;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Long l = this.favoriteTime;
        int g = ActionRunner.mixLong(this.favoriteStamp, (hashCode2 + (l == null ? 0 : l.hashCode())) * 31, 31);
        int g2 = ActionRunner.mixLong(this.recentStamp, ActionRunner.mixBoolean(g, 31, this.recent), 31);
        Long l2 = this.readTime;
        int g3 = ActionRunner.mixLong(this.readStamp, (g2 + (l2 == null ? 0 : l2.hashCode())) * 31, 31);
        Float f = this.progress;
        int hashCode3 = (g3 + (f == null ? 0 : f.hashCode())) * 31;
        Integer num = this.page;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.pages;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        String str2 = this.position;
        int g4 = ActionRunner.mixLong(this.positionStamp, (hashCode5 + (str2 == null ? 0 : str2.hashCode())) * 31, 31);
        int g5 = ActionRunner.mixLong(this.isReadStamp, ActionRunner.mixBoolean(g4, 31, this.isRead), 31);
        Boolean bool = this.library;
        int g6 = ActionRunner.mixLong(this.libraryStamp, (g5 + (bool == null ? 0 : bool.hashCode())) * 31, 31);
        String str3 = this.driveId;
        int hashCode6 = (g6 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.driveCoverId;
        // dirty is added last, without a further multiply by 31, which closes the chain.
        return Long.hashCode(this.dirty) + ActionRunner.mixLong(this.driveStamp, (hashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31, 31);
    }

    public final String toString() {
        // Builds "BookStateEntity(" followed by name=value pairs in declaration order and a
        // closing ")".
        StringBuilder m = ComposeSetter.startStringPair("BookStateEntity(path=", this.path, ", bookKey=", this.bookKey, ", favoriteTime=");
        m.append(this.favoriteTime);
        m.append(", favoriteStamp=");
        m.append(this.favoriteStamp);
        m.append(", recent=");
        m.append(this.recent);
        m.append(", recentStamp=");
        m.append(this.recentStamp);
        m.append(", readTime=");
        m.append(this.readTime);
        ComposeSetter.appendLongPair(m, ", readStamp=", this.readStamp, ", progress=");
        m.append(this.progress);
        m.append(", page=");
        m.append(this.page);
        m.append(", pages=");
        m.append(this.pages);
        m.append("");
        m.append(this.position);
        m.append(", positionStamp=");
        m.append(this.positionStamp);
        m.append(", isRead=");
        m.append(this.isRead);
        ComposeSetter.appendLongPair(m, ", isReadStamp=", this.isReadStamp, ", library=");
        m.append(this.library);
        m.append(", libraryStamp=");
        m.append(this.libraryStamp);
        ComposeSetter.appendStringPair(m, ", driveId=", this.driveId, ", driveCoverId=", this.driveCoverId);
        ComposeSetter.appendLongPair(m, ", driveStamp=", this.driveStamp, ", dirty=");
        return StringHelpers.appendLongAndClose(this.dirty, ")", m);
    }
}
