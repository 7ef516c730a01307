/*
 * On each invoke, computes the largest width or the largest height among the MeasuredEntry items
 * of the owner's list and returns it as a boxed Float. The kind byte given to the constructor
 * picks the dimension: 0 for width, and anything else for the heightMetrics height. Both branches
 * scan the list once and return 0 when it is empty.
 */
package unnamed;

import java.util.ArrayList;

public final class MaxValueSupplier implements Producer {
    public final byte switching_field;
    public final ListOwner owner;

    /**
     * kind is stored as given, so any value other than 0 selects the height branch.
     */
    public MaxValueSupplier(ListOwner owner, byte kind) {
        this.switching_field = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        MeasuredEntry maxEntry;
        MeasuredEntry maxEntry2;
        switch (this.switching_field) {
            case 0:
                // The list is read fresh on every call, so later changes to items are seen. It
                // must be an ArrayList or the cast fails.
                ArrayList arrayList = (ArrayList) this.owner.items;
                MeasuredEntry best = null;
                if (!arrayList.isEmpty()) {
                    MeasuredEntry firstEntry = (MeasuredEntry) arrayList.get(0);
                    float width = firstEntry.measurable.width();
                    int lastIndex = arrayList.size() - 1;
                    // A single-element list skips the loop, and that element is the maximum.
                    if (lastIndex >= 1) {
                        int i = 1;
                        best = firstEntry;
                        while (true) {
                            MeasuredEntry candidate = (MeasuredEntry) arrayList.get(i);
                            float candidateWidth = candidate.measurable.width();
                            // The strict comparison keeps the earliest of equal widths. For widths
                            // 3, 7, 7, 2, the entry at index 1 wins with 7. Float.compare ranks
                            // NaN above every number, so a NaN width would be picked.
                            if (Float.compare(width, candidateWidth) < 0) {
                                best = candidate;
                                width = candidateWidth;
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    } else {
                        best = firstEntry;
                    }
                }
                if (best == null) {
                    maxEntry = null;
                } else {
                    maxEntry = best;
                }
                if (maxEntry != null) {
                    // The width is measured again on the winning entry instead of reusing the
                    // running value.
                    return Float.valueOf(maxEntry.measurable.width());
                }
                // Only an empty list reaches this line, and it yields 0.
                return Float.valueOf(0.0f);
            default:
                ArrayList arrayList2 = (ArrayList) this.owner.items;
                MeasuredEntry best2 = null;
                if (!arrayList2.isEmpty()) {
                    MeasuredEntry firstEntry2 = (MeasuredEntry) arrayList2.get(0);
                    // The same scan as the width branch, using heightMetrics.height() with the
                    // same rules for ties and empty lists.
                    float height = firstEntry2.measurable.heightMetrics.height();
                    int lastIndex2 = arrayList2.size() - 1;
                    if (1 <= lastIndex2) {
                        int index = 1;
                        best2 = firstEntry2;
                        while (true) {
                            MeasuredEntry candidate2 = (MeasuredEntry) arrayList2.get(index);
                            float candidateHeight = candidate2.measurable.heightMetrics.height();
                            if (Float.compare(height, candidateHeight) < 0) {
                                best2 = candidate2;
                                height = candidateHeight;
                            }
                            if (index == lastIndex2) {
                                break;
                            }
                            index++;
                        }
                    } else {
                        best2 = firstEntry2;
                    }
                }
                if (best2 == null) {
                    maxEntry2 = null;
                } else {
                    maxEntry2 = best2;
                }
                if (maxEntry2 != null) {
                    return Float.valueOf(maxEntry2.measurable.heightMetrics.height());
                }
                return Float.valueOf(0.0f);
        }
    }
}
