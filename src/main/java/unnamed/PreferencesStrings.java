package unnamed;

/** The app's generated string resource table of the preference menus: each entry is the string resource of that name (res/values/strings_ui.xml). */
public abstract class PreferencesStrings {
    public static final LazyHolder extraDialogEntryLabel = ResourceTable.string("extra_dialog_entry_label");
}
