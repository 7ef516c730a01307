// Stand-in: Compose UI's two special focus requesters, the redirect and the cancel token, under
// their renamed name.
package unnamed;

public final class FocusRequestToken {
    public static final Object redirectToken = new Object();
    public static final Object cancelToken = new Object();

    private FocusRequestToken() {
    }
}
