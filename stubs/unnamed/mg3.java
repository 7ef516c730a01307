package unnamed;

/** Stand-in: Compose UI's layout-id parent data under its renamed name (P is the id). */
public class mg3 {
    public Object P;

    public mg3(Object layoutId) {
        this.P = layoutId;
    }
}
