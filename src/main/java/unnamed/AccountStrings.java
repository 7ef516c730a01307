/*
 * Holds one static LazyResource per string of the account section, each built from a lambda that
 * calls ResourceTable.resource with the string's name. Callers take the value with getValue and
 * pass it to ComposeSupport.getLocalizedString inside a composition. This is how the sign-out
 * confirm button in l90 labels itself.
 */
package unnamed;

/** The app's generated string table of the account section: each entry is the string resource of that name (res/values/strings_widgets.xml). */
public abstract class AccountStrings {
    /**
     * The key in each lambda must equal the resource name in the strings file.
     */
    public static final LazyResource L = new LazyResource(() -> ResourceTable.resource("account_title"));
    /**
     * l90 reads this entry for its sign-out confirm button and casts the value from getValue to
     * TaggedSet.
     */
    public static final LazyResource T = new LazyResource(() -> ResourceTable.resource("account_sign_out"));
    public static final LazyResource S = new LazyResource(() -> ResourceTable.resource("account_sign_out_explanation"));
    public static final LazyResource O = new LazyResource(() -> ResourceTable.resource("account_sign_out_data_kept"));
    public static final LazyResource X = new LazyResource(() -> ResourceTable.resource("account_sync_error"));
    public static final LazyResource Y = new LazyResource(() -> ResourceTable.resource("account_last_sync"));
    public static final LazyResource f0 = new LazyResource(() -> ResourceTable.resource("account_syncing"));
    public static final LazyResource i0 = new LazyResource(() -> ResourceTable.resource("account_details"));
    public static final LazyResource e0 = new LazyResource(() -> ResourceTable.resource("account_sync_now"));
    public static final LazyResource a0 = new LazyResource(() -> ResourceTable.resource("account_signed_out"));
    /**
     * The Google entries come in pairs: c0 is the sign-in label and N is the label for linking to
     * an account that is already signed in.
     */
    public static final LazyResource c0 = new LazyResource(() -> ResourceTable.resource("account_sign_in_google"));
    public static final LazyResource N = new LazyResource(() -> ResourceTable.resource("account_link_google"));
    public static final LazyResource W = new LazyResource(() -> ResourceTable.resource("account_link_hint"));
    public static final LazyResource U = new LazyResource(() -> ResourceTable.resource("account_link_hint_generic"));
}
