/*
 * A ViewGroup that takes up no space and takes no part in layout. It measures as 0 by 0, ignores
 * layout calls and layout requests, and reports no children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class FixedViewGroup extends ViewGroup {
	public FixedViewGroup(Context context) {
		super(context);
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(0, 0);
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b) {
	}

	@Override
	public final void requestLayout() {
	}

	@Override
	public final void forceLayout() {
	}

	@Override
	public int getChildCount() {
		// Code that loops over children by count sees none, but drawWrappedChild can still draw a
		// child it is given.
		return 0;
	}

	public final void drawWrappedChild(AndroidCanvas canvas, View child, long drawingTime) {
		// The Android canvas under the Compose canvas, so the child is drawn through ViewGroup.drawChild.
		super.drawChild(canvas.nativeCanvas, child, drawingTime);
	}

	@Override
	public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
		// Returning null stops the invalidation walk here, so invalidations from children do not
		// propagate further up.
		return null;
	}
}
