package com.obvivan.reader;

import android.app.Activity;

import unnamed.ReaderState;

/**
 * The reader opened by another app for a result. Closing it once hands the open reader's state back
 * (or asks through a dialog); closing marks that this has started, so later closes do nothing.
 */
public final class ReaderForResultActivity extends Activity {
    public static final int RESULT_CODE = 0;

    public boolean closing;
    public ReaderState readerState;
}
