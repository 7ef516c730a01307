package unnamed;

/** Stand-in: WorkManager's WorkSpec under its renamed name (a the id, t the generation). */
public class n08 {
    public final String a;
    public final int t;

    public n08(String id, int generation) {
        this.a = id;
        this.t = generation;
    }
}
