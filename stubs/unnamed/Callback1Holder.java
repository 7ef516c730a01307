// Stand-in: the callback of a Credential Manager request under the app's renamed name (told of the
// request's error).
package unnamed;

public final class Callback1Holder {
    public final Callback1 callback;

    public Callback1Holder(Callback1 callback) {
        this.callback = callback;
    }
}
