/*
 * Holds one synced book record as plain public final fields set once by the constructor. Most
 * field groups are paired with a long time, and the merge compares these times.
 */
package unnamed;

import java.util.Map;

/**
 * A synced book record as ComposeUtils2.pickPreferredEntry merges it: each field group carries the
 * time it was last changed, so two copies of one id can be merged group by group.
 */
public final class EntryRecord {
    public final String id;
    public final String sourceName;
    public final long sourceTime;
    public final String sourceDetail;
    public final String sourceExtra;
    public final Object state;
    /**
     * The stateTime, markTime, noteTime, labelTime and extraTime fields each pair with the Object
     * field just above them.
     */
    public final long stateTime;
    public final Object mark;
    public final long markTime;
    public final Object note;
    public final long noteTime;
    /**
     * progress, page, pageCount and position share the single progressTime that follows them, so
     * they are compared as one group.
     */
    public final float progress;
    public final int page;
    public final int pageCount;
    public final String position;
    public final long progressTime;
    public final Object label;
    public final long labelTime;
    public final Object extra;
    public final long extraTime;
    /**
     * linkName and linkValue share linkTime.
     */
    public final String linkName;
    public final String linkValue;
    public final long linkTime;
    /**
     * The entries map has no time of its own.
     */
    public final Map entries;

    /**
     * Stores each argument as given, with no checks. The entries map is kept by reference, so
     * later changes the caller makes to it show through this record. The order of the arguments is
     * the same as the order of the fields.
     */
    public EntryRecord(String id, String sourceName, long sourceTime, String sourceDetail, String sourceExtra,
            Object state, long stateTime, Object mark, long markTime, Object note, long noteTime, float progress,
            int page, int pageCount, String position, long progressTime, Object label, long labelTime, Object extra,
            long extraTime, String linkName, String linkValue, long linkTime, Map entries) {
        this.id = id;
        this.sourceName = sourceName;
        this.sourceTime = sourceTime;
        this.sourceDetail = sourceDetail;
        this.sourceExtra = sourceExtra;
        this.state = state;
        this.stateTime = stateTime;
        this.mark = mark;
        this.markTime = markTime;
        this.note = note;
        this.noteTime = noteTime;
        this.progress = progress;
        this.page = page;
        this.pageCount = pageCount;
        this.position = position;
        this.progressTime = progressTime;
        this.label = label;
        this.labelTime = labelTime;
        this.extra = extra;
        this.extraTime = extraTime;
        this.linkName = linkName;
        this.linkValue = linkValue;
        this.linkTime = linkTime;
        this.entries = entries;
    }
}
