package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the Compose UI stand-in (Android's Compose UI is not served here): the alignment lines a
 * layout node collects from its children: each line's position, by line, as the owner sees it.
 */
public class Collector {
    public final TrackView owner;
    public boolean dirty;
    public final Map<LineKey, Integer> lineValues = new LinkedHashMap<>();
    private final Map<TrackRenderer, Map<LineKey, Integer>> byCoordinates = new LinkedHashMap<>();

    public Collector(TrackView owner) {
        this.owner = owner;
    }

    /** Records the line's position as given in the coordinates (the stand-in places nothing, so no offset is added). */
    public void addLine(LineKey line, int position, TrackRenderer coordinates) {
        lineValues.put(line, position);
        byCoordinates.computeIfAbsent(coordinates, c -> new LinkedHashMap<>()).put(line, position);
    }

    /** The lines the coordinates provide. */
    public Map<LineKey, Integer> linesOf(TrackRenderer coordinates) {
        Map<LineKey, Integer> lines = byCoordinates.get(coordinates);
        return lines == null ? new LinkedHashMap<>() : lines;
    }

    public int lineValue(TrackRenderer coordinates, LineKey line) {
        Integer v = linesOf(coordinates).get(line);
        return v == null ? Integer.MIN_VALUE : v;
    }
}
