package unnamed;

/** Part of the Compose UI stand-in: haptic feedback (the stand-in device has no vibrator; it records the last kind). */
public class Feedback {
    public int lastKind = -1;

    public void performHapticFeedback(int kind) {
        lastKind = kind;
    }
}
