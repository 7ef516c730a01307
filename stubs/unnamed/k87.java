// Stand-in: Compose UI's TextLayoutResult under another renamed name: c is the text's packed size in pixels (see q87).
package unnamed;

public class k87 {
    public final long c;

    public k87(long c) {
        this.c = c;
    }
}
