// Stand-in: androidx.work's constraint tracking log tag under a renamed name (WorkManager is an AAR, not served).
package unnamed;

public final class s31 {
    public static final String a = LogTags.create("ConstraintTrkngWrkr");

    private s31() {
    }
}
