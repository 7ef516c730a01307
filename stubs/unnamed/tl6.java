package unnamed;

/** Stand-in: Compose material3's SheetState under one of the app's renamed names; the node tree shows a sheet fully open. */
public final class tl6 {
    public final boolean skipPartiallyExpanded;

    public tl6(boolean skipPartiallyExpanded) {
        this.skipPartiallyExpanded = skipPartiallyExpanded;
    }
}
