package unnamed;

/** Stand-in: Compose foundation's FlowRow under one of the app's renamed names (see FlowLayout). */
public final class SurfaceComposables {
    private SurfaceComposables() {
    }

    public static void ThemedSurface(Modifier modifier, Object horizontalArrangement, Object verticalArrangement, Object overflow,
            int maxItemsInEachRow, int maxLines, Object content, Composer composer, int changed, int defaults) {
        FlowLayout.flowRow(modifier, horizontalArrangement, verticalArrangement, overflow, maxItemsInEachRow, maxLines, content,
                composer, changed, defaults);
    }
}
