/*
 * Wraps another KeyListener so that backspace and forward delete reach cxa.f first. Every other
 * callback passes straight to the wrapped listener, which also gets any delete key that cxa.f
 * declines.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

/**
 * Gives delete and forward-delete key presses to cxa first; everything else goes to the wrapped listener.
 */
public final class DelegatingKeyListener implements KeyListener {
    public final KeyListener delegate;

    public DelegatingKeyListener(KeyListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int states) {
        this.delegate.clearMetaKeyState(view, editable, states);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int keyCode, KeyEvent event) {
        boolean handled;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // The third argument is false for backspace (KEYCODE_DEL) and true for forward delete;
            // that is the only difference between the two calls.
            handled = cxa.f(editable, event, false);
        } else if (keyCode == KeyEvent.KEYCODE_FORWARD_DEL) {
            handled = cxa.f(editable, event, true);
        } else {
            handled = false;
        }

        // When cxa.f consumes the key the delegate never sees it, so meta state is reset here, as
        // the framework's key listeners do after a keypress. Otherwise the delegate handles the
        // key along with its own meta state.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            return true;
        } else {
            return this.delegate.onKeyDown(view, editable, keyCode, event);
        }
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent event) {
        return this.delegate.onKeyOther(view, editable, event);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
        return this.delegate.onKeyUp(view, editable, keyCode, event);
    }
}
