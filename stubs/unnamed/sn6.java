package unnamed;

/** Stand-in: a snapshot flow's observer under its renamed name: a its lock, b the states read, d the states tracked (or null), f the channel told of changes. */
public final class sn6 {
    public final Object a = new Object();
    public java.util.Set<Object> b = new java.util.HashSet<>();
    public wf4 d;
    public gk0 f;
}
