package unnamed;

/** Stand-in: renamed Compose UI semantics helpers; D tells whether a child node leaves its parent in scope (it does not merge its own descendants). */
public final class vqc {
    private vqc() {
    }

    public static boolean D(dh6 node) {
        return !node.d.c;
    }
}
