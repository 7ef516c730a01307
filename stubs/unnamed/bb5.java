// Stand-in: Compose UI's HapticFeedback (the value of LocalHapticFeedback, p11.l): there is no device here, so a
// feedback of any type is not felt.
package unnamed;

public final class bb5 {
    /** performHapticFeedback(type). */
    public void a(int type) {
    }
}
