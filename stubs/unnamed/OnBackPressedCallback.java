package unnamed;

/** Stand-in for androidx.activity's OnBackPressedCallback (an AAR, not served): takes back presses while enabled. */
public abstract class OnBackPressedCallback {
    public boolean enabled;

    protected OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
