// Stand-in: the crypto library's key source (renamed byb) that TimelineSourceHolder holds: its parameters b.
package unnamed;

public final class byb extends ryb {
    public final KeyTemplate b;

    public byb(KeyTemplate parameters) {
        this.b = parameters;
    }
}
