package unnamed;

/** A runtime permission request: the request code the activity's result comes back with. */
public final class PermissionPrompt {
    public final int requestCode;

    public PermissionPrompt(int requestCode) {
        this.requestCode = requestCode;
    }
}
