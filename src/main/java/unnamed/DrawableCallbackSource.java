package unnamed;

import android.content.Context;
import android.view.View;

import com.obvivan.ComposeMainActivity;

/** Producers (no-argument functions) over an owner, chosen by kind. */
public final class DrawableCallbackSource implements Producer {
    public final Object owner;
    public final byte kind;

    public DrawableCallbackSource(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The main activity's app-open ad is gone: a book that waited for it opens now
                // (the activity's bound openPendingBook, BoundActionFunction kind 5).
                return new BoundActionFunction(0, owner, ComposeMainActivity.class, "openPendingBook", "openPendingBook(Z)V", 0, (byte) 5).invoke();
            case 19:
                // DrawablePainter's drawable callback, made on first use.
                return new DrawableCallbackAdapter((DrawablePainter) owner);
            default:
                // 28: the input method manager of MultiTypeHolder's view (kind 0), made on first use.
                return ((View) ((MultiTypeHolder) owner).primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }
}
