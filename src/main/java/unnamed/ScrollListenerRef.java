/*
 * Forwards scroll changes to a listener it holds only weakly, so registering with a
 * ViewTreeObserver does not keep that listener alive. Once the listener has been collected, the
 * next scroll event removes this wrapper from the view's observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class ScrollListenerRef extends ViewObserverRef implements ViewTreeObserver.OnScrollChangedListener {
	public final WeakReference listenerRef;

	public ScrollListenerRef(View view, ViewTreeObserver.OnScrollChangedListener listener) {
		super(view);
		this.listenerRef = new WeakReference(listener);
	}

	public final void register(ViewTreeObserver observer) {
		observer.addOnScrollChangedListener(this);
	}

	@Override
	public final void onScrollChanged() {
		ViewTreeObserver.OnScrollChangedListener listener = (ViewTreeObserver.OnScrollChangedListener)this.listenerRef.get();
		if(listener != null) {
			listener.onScrollChanged();
		}
		else {
			// The listener is gone; detach from the view's observer while it is still alive.
			View view = (View)((WeakReference)this.viewRef).get();
			ViewTreeObserver observer = view == null ? null : view.getViewTreeObserver();
			// ViewTreeObserver throws when used after it is no longer alive, so the alive check
			// comes first; if the view is gone as well, nothing is removed.
			if(observer != null && observer.isAlive()) {
				observer.removeOnScrollChangedListener(this);
			}
		}
	}
}
