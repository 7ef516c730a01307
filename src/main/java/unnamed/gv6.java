package unnamed;

/** The app's generated string table of the account section: each entry is the string resource of that name (res/values/strings_widgets.xml). */
public abstract class gv6 {
    public static final LazyHolder L = ResourceTable.string("account_title");
    public static final LazyHolder T = ResourceTable.string("account_sign_out");
    public static final LazyHolder S = ResourceTable.string("account_sign_out_explanation");
    public static final LazyHolder O = ResourceTable.string("account_sign_out_data_kept");
    public static final LazyHolder X = ResourceTable.string("account_sync_error");
    public static final LazyHolder Y = ResourceTable.string("account_last_sync");
    public static final LazyHolder f0 = ResourceTable.string("account_syncing");
    public static final LazyHolder i0 = ResourceTable.string("account_details");
    public static final LazyHolder e0 = ResourceTable.string("account_sync_now");
    public static final LazyHolder a0 = ResourceTable.string("account_signed_out");
    public static final LazyHolder c0 = ResourceTable.string("account_sign_in_google");
    public static final LazyHolder N = ResourceTable.string("account_link_google");
    public static final LazyHolder W = ResourceTable.string("account_link_hint");
    public static final LazyHolder U = ResourceTable.string("account_link_hint_generic");
}
