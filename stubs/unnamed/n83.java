package unnamed;

/** Stand-in: renamed Kotlin Intrinsics; o is areEqual. */
public final class n83 {
    private n83() {
    }

    public static boolean o(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
