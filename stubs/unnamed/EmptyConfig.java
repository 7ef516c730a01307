// Stand-in: a renamed composable-lambda/handler object of kind 4 that nothing invokes yet; holds its kind.
package unnamed;

public final class EmptyConfig {
    public final byte kind;

    public EmptyConfig(byte kind) {
        this.kind = kind;
    }
}
