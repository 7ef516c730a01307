// Stand-in: Compose UI text's EmojiSupportMatch (renamed qw1), a value class of an int; only its toString is used.
package unnamed;

public final class qw1 {
    private qw1() {
    }

    /** The name of the emoji support match value (0 Default, 1 None, 2 All). */
    public static String a(int value) {
        switch (value) {
            case 0:
                return "EmojiSupportMatch.Default";
            case 1:
                return "EmojiSupportMatch.None";
            case 2:
                return "EmojiSupportMatch.All";
            default:
                return "Invalid(value=" + value + ')';
        }
    }
}
