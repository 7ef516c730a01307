package unnamed;

/** Stand-in: Compose foundation's RowScope under one of the app's renamed names (i76 is its instance); b is weight(weight, fill). */
public interface g76 extends RowScope, RowContent {
    Modifier b(Modifier modifier, float weight, boolean fill);
}
