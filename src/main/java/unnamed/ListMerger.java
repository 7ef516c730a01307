/*
 * Builds one list by calling every producer in one of the holder's pending lists and then resets
 * that list. Mode 0 uses primary and any other mode uses secondary.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens the results of one of the holder's pending producer lists and then clears that list.
 */
public final class ListMerger implements Producer {

    public final byte mode;

    public final DeferredLists holder;

    public ListMerger(DeferredLists holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        List objects = EmptyItems.INSTANCE;
        switch (mode) {
            case 0: {
                List list = holder.primary;
                List arrayList = new ArrayList();
                // Producers are called in list order and their results are appended in that order.
                // An empty pending list gives an empty ArrayList.
                for (int count = list.size(), i = 0; i < count; i++) {
                    Producer producer = (Producer) list.get(i);
                    List list1 = (List) producer.invoke();
                    ListUtil.addAll(arrayList, list1);
                }
                // The list is replaced with the shared empty list after the results are collected,
                // so a second call with the same mode returns an empty list until new producers
                // are added.
                holder.primary = objects;
                return arrayList;
            }
            default: {
                List list = holder.secondary;
                List arrayList = new ArrayList();
                for (int count = list.size(), i = 0; i < count; i++) {
                    Producer producer = (Producer) list.get(i);
                    List list1 = (List) producer.invoke();
                    ListUtil.addAll(arrayList, list1);
                }
                holder.secondary = objects;
                return arrayList;
            }
        }
    }
}
