package unnamed;

import kotlin.jvm.functions.Function0;

/** Makes entries of the generated string table SettingsKeys: the string resource at its index (from index 0). */
public final class StringSettingType implements Function0 {
    private static final String[] KEYS = {
            "text_replaced", "skip_nomedia_folders", "theme", "theme_color",
            "theme_custom", "theme_dark", "theme_day", "theme_edit",
            "theme_eink", "theme_ink", "theme_new", "shelf",
            "source_align"
    };
    private final byte index;

    public StringSettingType(byte index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        return ResourceTable.resource(KEYS[index]);
    }
}
