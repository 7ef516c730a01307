package unnamed;

/** Stand-in: the Compose runtime's ScatterSetWrapper (a Set over a scatter set) under its renamed name. */
public final class hb6 extends java.util.AbstractSet<Object> {
    public final wf4 a;

    public hb6(wf4 set) {
        this.a = set;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        java.util.List<Object> items = new java.util.ArrayList<>();
        for (int i = 0; i < a.b.length; i++) {
            if ((a.a[i >> 3] >>> ((i & 7) * 8) & 0xFFL) < 0x80L) {
                items.add(a.b[i]);
            }
        }
        return items.iterator();
    }

    @Override
    public int size() {
        int n = 0;
        for (Object ignored : this) {
            n++;
        }
        return n;
    }
}
