// Stand-in: the log tag of WorkManager's NetworkRequestConstraintController (renamed; see wz3).
package unnamed;

public final class mz7 {
    public static final String a = "WM-NetworkRequestCons";

    private mz7() {
    }
}
