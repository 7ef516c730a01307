// Stand-in: the table of Compose UI's semantics properties (SemanticsProperties' property list) that
// setting a semantics value first reads; it lists no entries here.
package unnamed;

public final class TokenTable {
    public static final Token[] tokens = new Token[0];

    private TokenTable() {
    }
}
