package com.obvivan.media;

import android.os.Bundle;
import android.view.WindowManager;

import unnamed.ActivityCoroutine;
import unnamed.ComposeUtils2;
import unnamed.QueryAction;
import unnamed.AppSettings;
import unnamed.TtsController;
import unnamed.jv0;
import unnamed.ContentHost;
import unnamed.vj4;
import unnamed.zn9;

/// Reads the book from the "path" extra while no other such session is active.
final public class TtsHostActivity extends jv0 {
    private boolean rejected;
    @Override public final void onCreate(Bundle sB) {
        super.onCreate(sB);
        AppSettings.init(this);
        final String p = getIntent().getStringExtra("path");
        // Leaves at once when recreated from saved state, when there is no path, or while another
        // reading session is flagged active.
        if (sB != null || p == null || (Boolean) TtsController.activeState.getValue()) {
            rejected = sB == null;
            finish();
            return;
        }
        // Neither focusable nor touchable, so input goes to whatever is underneath.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Flagged before reading starts, so a second launch is rejected.
        TtsController.activeState.setValue(Boolean.TRUE);
        TtsController.startReading(p);
        ContentHost.setContent(this, ComposeUtils2.keyFallback);
        vj4.Y(zn9.t(this), null, null,
                new ActivityCoroutine(this, null, (byte)  8), 3);

        vj4.Y(zn9.t(this), null, null,
                new QueryAction(this, p, null, (byte) 22), 3);
    }

    @Override public final void onDestroy() {
        // Clears the flag only on a real finish, not a configuration change, and only for a launch
        // that carried a path and was not turned away at launch.
        if (isFinishing() && !rejected && (Boolean) TtsController.activeState.getValue() && getIntent().hasExtra("path")) {
            TtsController.activeState.setValue(Boolean.FALSE);
        }
        super.onDestroy();
    }
}
