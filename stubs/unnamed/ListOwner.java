// Stand-in: a list of measured items as MaxValueSupplier reads it (the widest and the tallest item): the owner's
// items, each item's measurable with its width and its height metrics. No file holds the list's code.
package unnamed;

import java.util.ArrayList;

public final class ListOwner {
    public final ArrayList<MeasuredEntry> items = new ArrayList<>();
}

final class MeasuredEntry {
    final MeasuredSize measurable;

    MeasuredEntry(MeasuredSize measurable) {
        this.measurable = measurable;
    }
}

final class MeasuredSize {
    private final float width;
    final HeightMetrics heightMetrics;

    MeasuredSize(float width, HeightMetrics heightMetrics) {
        this.width = width;
        this.heightMetrics = heightMetrics;
    }

    float width() {
        return width;
    }
}

final class HeightMetrics {
    private final float height;

    HeightMetrics(float height) {
        this.height = height;
    }

    float height() {
        return height;
    }
}
