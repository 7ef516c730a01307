package unnamed;

/** Stand-in: WorkManager's WorkGenerationalId under its renamed name (a the work id, b its generation). */
public final class uz7 extends WorkSpecKey {
    public final String a;
    public final int b;

    public uz7(String workSpecId, int generation) {
        super(workSpecId, generation);
        this.a = workSpecId;
        this.b = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof uz7 && ((uz7) other).a.equals(a) && ((uz7) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + b;
    }
}
