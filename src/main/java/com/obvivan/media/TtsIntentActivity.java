/*
 * Turns TTS control intents into TtsController calls and then finishes. A restored instance
 * finishes at once, as does an intent with no action. The path extra is kept only when ew6.n1
 * returns false for it, and it decides whether play and toggle go through QueryAction. Branches
 * that launch a coroutine return before the closing finish; every other branch, including unknown
 * actions, ends at it.
 */
package com.obvivan.media;

import android.os.Bundle;

import unnamed.ActivityCoroutine;
import unnamed.TtsController;
import unnamed.QueryAction;
import unnamed.AppSettings;
import unnamed.ew6;
import unnamed.jv0;
import unnamed.vj4;
import unnamed.zn9;

/// Handles the TTS control actions, hands them to TtsController and finishes.
final public class TtsIntentActivity extends jv0 {
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppSettings.init(this);
        if (savedInstanceState != null) {
            finish();
            return;
        }
        final String m = getIntent().getStringExtra("path");
        final String p = m != null && !ew6.n1(m) ? m : null;
        final String action = getIntent().getAction();
        if (action == null) {
            finish();
            return;
        }
        switch (action) {
            case "com.obvivan.action.TTS_READ_HIDDEN":
                // With a reader present, the hidden read just toggles speech; without one, a
                // coroutine is launched and the method returns without finishing here.
                if (TtsController.reader != null) {
                    TtsController.toggleSpeaking();
                    break;
                }
                vj4.Y(zn9.t(this), null, null,
                        new ActivityCoroutine(this, null, (byte) 9), 3);
                return;
            case "com.obvivan.action.TTS_STOP":
                TtsController.stopMediaService();
                break;
            case "com.obvivan.action.TTS_PREV":
                TtsController.step(-1 );
                break;
            case "com.obvivan.action.TTS_NEXT":
                TtsController.step(1 );
                break;
            case "com.obvivan.action.TTS_PLAY":
                // A given path always goes through QueryAction, even when a reader already exists;
                // play starts speaking directly only when there is no path and a reader exists.
                if (p != null || TtsController.reader == null) {
                    vj4.Y(zn9.t(this), null, null,
                            new QueryAction(p, this, null, (byte) 23), 3);
                    return;
                }
                TtsController.startSpeaking(false );
                break;
            // default sits mid-switch, but Java matches cases by value, so TTS_TOGGLE and
            // TTS_PAUSE below are still reached.
            default:
                break;
            case "com.obvivan.action.TTS_TOGGLE":
                if (p != null || TtsController.reader == null) {
                    vj4.Y(zn9.t(this), null, null,
                            new QueryAction(p, this, null, (byte) 23), 3);
                    return;
                }
                TtsController.toggleSpeaking();
                break;
            case "com.obvivan.action.TTS_PAUSE":
                TtsController.resetPlayback();
                break;
        }
        this.finish();
    }
}
