package unnamed;

/** Stand-in: Compose foundation's GridCells.Fixed(count) under one of the app's renamed names: that many columns. */
public final class McpResponse implements CellSpec {
    public final int count;

    public McpResponse(int count) {
        this.count = count;
    }
}
