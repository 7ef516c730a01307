/*
 * Plain holder for touch input: the previous and current MotionEvent, a queue of pending events
 * and a GestureTracker.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayDeque;

public final class TouchEventState {
   public MotionEvent previousEvent;
   public MotionEvent currentEvent;
   public final ArrayDeque eventQueue = new ArrayDeque<>();
   public GestureTracker tracker = new GestureTracker();
}
