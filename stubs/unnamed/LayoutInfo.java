// Stand-in: Compose UI's MeasureResult under the app's renamed name: the measured size, its alignment lines, and the placement.
package unnamed;

import java.util.Map;

public interface LayoutInfo {
    int getWidth();

    int getHeight();

    Map getProperties();

    /** Places the children (placeChildren). */
    void clear();
}
