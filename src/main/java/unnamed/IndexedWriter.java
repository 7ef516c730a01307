/*
 * A callback that writes one value at a fixed index. Kind 0 stores the low 32 bits of a packed
 * size into a TrackNameMap; any other kind stores a Replacement into a Playlist.
 */
package unnamed;

import kotlin.Unit;

public final class IndexedWriter implements Callback1 {

    public final byte kind;

    public final Object target;

    public final int index;

    /**
     * The byte selects the branch in invoke, so the target must match it or the cast fails.
     */
    public IndexedWriter(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                long j = ((PackedSize) obj).packedValue;
                ((TrackNameMap) obj2).put(i, (int) (j & 4294967295L));
                break;
            default:
                Replacement entry = (Replacement) obj;
                entry.getClass();
                ((Playlist) obj2).set(i, entry);
                break;
        }
        return unit;
    }
}
