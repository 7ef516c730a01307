package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The ink shapes as the PDF toolbar groups them: free hand; lines and arrows; the closed shapes. */
public final class ConnectorGroups {
    private ConnectorGroups() {
    }

    public static final List<List<ConnectorType>> groups = Arrays.asList(
            Arrays.asList(ConnectorType.FREE),
            Arrays.asList(ConnectorType.LINE, ConnectorType.ARROW, ConnectorType.DOUBLE_ARROW),
            Arrays.asList(ConnectorType.RECT, ConnectorType.ROUND_RECT, ConnectorType.CIRCLE, ConnectorType.STAR, ConnectorType.HEART));

    /** The first shape of each group (each group's choice before the user picks). */
    public static List<ConnectorType> firstOfEach() {
        List<ConnectorType> first = new ArrayList<>();
        for (List<ConnectorType> group : groups) {
            first.add(group.get(0));
        }
        return first;
    }
}
