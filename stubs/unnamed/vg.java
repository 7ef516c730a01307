package unnamed;

/** Stand-in: Compose UI's Popup under one of the app's renamed names: a "popup" node holding its content (the tree does not position it). */
public final class vg {
    private vg() {
    }

    public static void a(Object positionProvider, Producer onDismissRequest, ie5 properties, Object content, Composer composer, int changed, int defaults) {
        UiKit.node(composer, "popup", null, null, content);
    }
}
