// Stand-in: Compose foundation's bring-into-view responder node under a renamed name: a scrolling
// parent's node, placed at its own layout coordinates, that works out where a child's area lies in it.
package unnamed;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.IntSize;

public class pd0 {
    /** Where this node is placed; null until it is. */
    public LayoutCoordinates coordinates;

    /** The child's area (the bounds given, else the child's whole size) in the node's coordinates; null while either is not placed. */
    public static FloatRect U0(pd0 node, nk4 child, i7 bounds) {
        LayoutCoordinates parent = node.coordinates;
        if (parent == null || !parent.isAttached() || !child.isAttached()) {
            return null;
        }
        FloatRect area = (FloatRect) bounds.invoke();
        if (area == null) {
            IntSize size = child.getSize();
            area = new FloatRect(0f, 0f, size.getWidth(), size.getHeight());
        }
        Offset at = parent.localPositionOf(child, Offset.Companion.getZero());
        return area.translate(at.getPackedValue());
    }
}
