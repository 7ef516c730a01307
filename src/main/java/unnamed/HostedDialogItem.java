package unnamed;

/** One item of a dialog box as its host shows it: text, icon, check state (null: not checkable), tint, and what a click does. */
public final class HostedDialogItem {
    public final String text;
    public final DrawableResource icon;
    public final Boolean checked;
    public final ds0 tint;
    public final boolean flag;
    public final Object extra;
    public final Producer onClick;
    public final int flags;

    public HostedDialogItem(String text, DrawableResource icon, Boolean checked, ds0 tint, boolean flag, Object extra, Producer onClick, int flags) {
        this.text = text;
        this.icon = icon;
        this.checked = checked;
        this.tint = tint;
        this.flag = flag;
        this.extra = extra;
        this.onClick = onClick;
        this.flags = flags;
    }
}
