package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for androidx's ComponentActivity (an AAR, not served here): the base of the app's
 * Compose activities. Plain android.app.Activity; Compose content goes through ContentHost, and
 * activity results go back to the launches of ResultLauncher (its result registry); the back key
 * goes to the content's enabled back callbacks (vqc), and finishes the activity when none is enabled;
 * a destroyed activity's composition ends.
 */
public class HostActivity extends Activity {
    @Override
    public void onBackPressed() {
        if (!vqc.onBackPressed(this)) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!ResultLauncher.deliver(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        UiTree.dispose(this);
        super.onDestroy();
    }
}
