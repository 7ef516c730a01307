/*
 * No-argument callback whose behavior is picked by the kind byte, which depends on the constructor
 * used. Kind 0, from the Context constructor, builds a HostView from the stored context, callback,
 * factory, registry, index and view, and returns its layout node. Kind 1 validates the index on
 * the IndexHolder, looks up the item in the list, and resets three MutableStates: the item's value
 * (null when there is no item), FALSE, and null. Both kinds share the generic Object fields, so
 * invoke casts each one to the current kind's types.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.view.View;

import java.util.List;

public final class TypedThunk implements Producer {
    public final int index;
    public final Object subject;
    public final Object handler;
    public final Object state;
    public final Object result;
    public final Object view;
    
    public final byte kind;

    public TypedThunk(Context context, Callback1 handler, ViewFactory state, ValueRegistry result, int i, View view) {
        kind = 0;
        subject = context;
        this.handler = handler;
        this.state = state;
        this.result = result;
        index = i;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = (Context) subject;
                Callback1 callback = (Callback1) handler;
                ViewFactory factory = (ViewFactory) state;
                ValueRegistry registry = (ValueRegistry) result;
                View view = (View) this.view;
                // view must be non-null and must be a ViewBox; otherwise the getClass call or the
                // cast throws.
                view.getClass();
                ViewBox box = (ViewBox) view;
                int i = index;
                return new HostView(context, callback, factory, registry, i, box).getLayoutNode();
            }
            // Any kind other than 0 takes this branch; only the second constructor sets kind 1.
            default: {
                List items = (List) subject;
                IndexHolder indexHolder = (IndexHolder) handler;
                MutableState valueState = (MutableState) state;
                MutableState flagState = (MutableState) result;
                MutableState extraState = (MutableState) view;
                int i = index;
                indexHolder.validateIndex(i);
                ListItemValue item = (ListItemValue) CollectionUtils.getOrNull(i, items);
                ListItemValue current = item;
                // A null item sets valueState to null instead of reading a value.
                valueState.setValue(item != null ? current.value : null);
                flagState.setValue(Boolean.FALSE);
                extraState.setValue(null);
                return Unit.INSTANCE;
            }
        }
    }

    public TypedThunk(int index, List subject, IndexHolder handler, MutableState state, MutableState result, MutableState view) {
        kind = 1;
        this.index = index;
        this.subject = subject;
        this.handler = handler;
        this.state = state;
        this.result = result;
        this.view = view;
    }
}
