/*
 * Callback that takes a stored book state and returns a copy updated with the current reading
 * progress, the position counts and the shared time stamp.
 */
package unnamed;

public final class ProgressStateUpdater implements Callback1 {
    public final ProgressSource source;
    public final int index;
    public final long timeMillis;
    public final int total;

    public ProgressStateUpdater(ProgressSource progressSource, int i, long j, int i2) {
        this.source = progressSource;
        this.index = i;
        this.timeMillis = j;
        this.total = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        BookStateEntity bookStateEntity = (BookStateEntity) obj;
        ProgressSource progressSource = this.source;
        boolean zMin = false;
        // A book not yet read is marked read once its fraction reaches the smaller of
        // computeScale(index) and 0.98. Because of that cap, a fraction of 0.98 always counts as
        // read.
        if (!bookStateEntity.isRead) {
            String[] strArr = BookRepository2.TABLE_NAMES;
            if (progressSource.fraction >= Math.min(TextSegmenter2.computeScale(this.index), 0.98f)) {
                zMin = true;
            }
        }
        Long l = progressSource.stamp;

        // The stored fraction is clamped to [0, 1]. Once isRead is true it stays true, and the
        // read stamp changes only on the call that first marks the book read.
        return BookStateEntity.copy(bookStateEntity, null, 0L, true, this.timeMillis, l, this.timeMillis, MathUtils.clamp(progressSource.fraction, 0.0f, 1.0f), Integer.valueOf(this.total), Integer.valueOf(this.index), null, this.timeMillis, bookStateEntity.isRead || zMin, zMin ? this.timeMillis : bookStateEntity.isReadStamp, null, 0L, 0L, 2064399);
    }
}
