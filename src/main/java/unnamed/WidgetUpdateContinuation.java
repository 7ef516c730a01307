/*
 * Holds the locals and resume point of nw7.a across suspensions. On resume, invokeSuspend stores
 * the result, marks suspendFlags and calls owner.a again with this object.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import java.util.Iterator;

/**
 * Continuation state for nw7.a.
 */
public final class WidgetUpdateContinuation extends m51 {
    public int label;
    public Object result;
    public int suspendFlags;
    public Context context;
    public h8a savedValue;
    public ql2 savedHandler;
    public AppWidgetManager appWidgetManager;
    public Iterator iterator;
    public AppWidgetManager currentManager;
    public final nw7 owner;

    public WidgetUpdateContinuation(nw7 owner, m51 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the lower bits, so the rest
        // of suspendFlags is unchanged.
        this.suspendFlags |= Integer.MIN_VALUE;
        // Only this object is passed; the remaining two arguments are null.
        return this.owner.a(this, null, null);
    }
}
