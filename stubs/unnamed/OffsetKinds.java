// Stand-in: Compose UI's nested scroll sources (Compose UI is not served): the default is user input.
package unnamed;

public final class OffsetKinds {
    public static final OffsetKind DEFAULT = OffsetKind.UserInput;

    private OffsetKinds() {
    }
}
