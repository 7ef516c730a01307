// Stand-in: WorkManager's ConstraintsState (WorkManager is an AAR, not served) under its renamed
// name: whether a work's constraints are met, and the reason when not.
package unnamed;

public class b41 {
    public final boolean met;
    public final int reason;

    public b41(boolean met, int reason) {
        this.met = met;
        this.reason = reason;
    }
}
