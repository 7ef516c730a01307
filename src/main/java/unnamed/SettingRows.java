package unnamed;

/** A settings row: its icon and text, clickable. */
public final class SettingRows {
    private SettingRows() {
    }

    public static void settingRow(DrawableResource icon, String text, long color, Producer onClick, Composer composer, int changed) {
        UiKit.button(composer, text, onClick, Modifier.b.with("icon", icon), null);
    }
}
