// Stand-in: the ads SDK's renamed exception of several kinds (JsonCallback reports a failed JSON request
// as kind 13), with or without a message.
package unnamed;

public final class TaggedError extends Exception {
    public final byte kind;

    public TaggedError(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    public TaggedError(byte kind) {
        this.kind = kind;
    }
}
