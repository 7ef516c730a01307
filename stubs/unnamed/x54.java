package unnamed;

import java.util.Map;

/** Stand-in: Compose UI's MeasureScope under one of the app's renamed names: t0 rounds dp to pixels, N makes the layout's result (its size, alignment lines and placement). */
public interface x54 extends bj1 {
    default Object N(int width, int height, Map alignmentLines, Object placementBlock) {
        return new Object[]{width, height, alignmentLines, placementBlock};
    }
}
