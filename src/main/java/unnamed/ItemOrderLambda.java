package unnamed;

import java.util.Comparator;

/** The app's merged comparators; kind 19 orders a scrollbar's items by their offset (top first). */
public final class ItemOrderLambda implements Comparator<Object> {
    public final byte kind;

    public ItemOrderLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((ScrollbarItem) a).offset, ((ScrollbarItem) b).offset);
    }
}
