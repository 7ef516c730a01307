package unnamed;

/**
 * A stepper row of the font panel: its icon, title and shown value, and what the decrease and the
 * increase button do. It is one of Badge's list rows (ItemListRow), so Badge.itemList draws it.
 */
public final class SettingItem extends ItemListRow {
    public SettingItem(VectorIcon icon, String title, String text, Callback0 onDecrease, Callback0 onIncrease) {
        super((DrawableResource) icon, title, text, (Producer) onDecrease, (Producer) onIncrease);
    }
}
