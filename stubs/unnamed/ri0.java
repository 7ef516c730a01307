// Stand-in: kotlin's CallableReference under its obfuscated name: the marker of a reference with no
// bound receiver.
package unnamed;

public final class ri0 {
    public static final Object NO_RECEIVER = kotlin.jvm.internal.CallableReference.NO_RECEIVER;

    private ri0() {
    }
}
