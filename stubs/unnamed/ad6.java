package unnamed;

/** Stand-in: Compose foundation's ScrollState under one of the app's renamed names: the scroll position in pixels (the tree does not scroll). */
public class ad6 {
    public int value;

    public ad6(int initial) {
        this.value = initial;
    }
}
