package unnamed;

/** Stand-in: Compose foundation's RowScope under one of the app's renamed names: b is weight(modifier, weight, fill). */
public interface BasicCategory {
    default Modifier b(Modifier modifier, float weight, boolean fill) {
        return RowColumnLayout.INSTANCE.weight(modifier, weight, fill);
    }
}
