/*
 * Immutable record of one change: an uptime, a position, a scale factor, a pan offset and a down
 * time. All five are set once in the constructor and only read afterwards.
 */
package unnamed;

public final class HistoricalChange
{

    public final long downTime;
    public final long panOffset;
    public final float scaleFactor;
    public final long position;
    public final long uptimeMillis;

    public HistoricalChange(final long uptimeMillis, final long position, final float scaleFactor, final long panOffset, final long downTime)
    {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.downTime = downTime;
    }

    /**
     * position and panOffset go through PackedOffset.format instead of printing as raw longs.
     * downTime is left out of the text.
     */
    @Override
    public final String toString()
    {
        final String position = PackedOffset.format(this.position);
        final String panOffset = PackedOffset.format(this.panOffset);
        return "HistoricalChange(uptimeMillis=" + uptimeMillis + ", position=" + position + ", scaleFactor=" + scaleFactor
                + ", panOffset=" + panOffset + ")";
    }

}
