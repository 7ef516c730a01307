package unnamed;

/**
 * The when-table the Kotlin compiler makes for ConfigurableItem's switch over the shelf style: each
 * ShelfStyle ordinal's branch (1 list rows, 2 two-column rows, 3 chips, 4 grid cells, the bookshelf's
 * covers among them, 5 padded rows).
 */
final class ShelfStyleSwitchMap {
    static final int[] $SwitchMap$unnamed$tq3 = {1, 2, 3, 5, 4, 4};

    private ShelfStyleSwitchMap() {
    }
}
