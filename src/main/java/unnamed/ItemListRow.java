package unnamed;

/** A row of Badge's item lists: its icon, label and value, and what a click and a long click do. */
public class ItemListRow {
    public final DrawableResource a;
    public final String b;
    public final String c;
    public final Producer d;
    public final Producer e;

    public ItemListRow(DrawableResource icon, String label, String value, Producer onClick, Producer onLongClick) {
        this.a = icon;
        this.b = label;
        this.c = value;
        this.d = onClick;
        this.e = onLongClick;
    }
}
