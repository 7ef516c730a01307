package unnamed;

/** Stand-in: renamed Compose UI semantics helpers; K tells whether a semantics node is hidden from accessibility. */
public final class cic {
    private cic() {
    }

    public static boolean K(dh6 node) {
        return node.d.a.c(hh6.hidden);
    }
}
