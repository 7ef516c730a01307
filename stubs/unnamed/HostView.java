// Stand-in: Compose UI's ViewFactoryHolder (the AndroidViewHolder of an AndroidView composable).
package unnamed;

import android.content.Context;
import android.view.View;

public class HostView extends HostHolder {
    /** The layout node that places the hosted view in the composition's tree. */
    private final UiNode layoutNode = new UiNode("AndroidView");

    public HostView(Context context, View host) {
        super(context, host);
    }

    /**
     * ViewFactoryHolder(context, factory, parent, saveStateRegistry, compositeKeyHash, owner): the
     * hosted view is the one the factory makes for the context.
     */
    public HostView(Context context, Callback1 factory, ViewFactory parent, ValueRegistry registry, int compositeKeyHash, ViewBox owner) {
        this(context, (View) factory.invoke(context));
        layoutNode.keyHash = compositeKeyHash;
    }

    public UiNode getLayoutNode() {
        return layoutNode;
    }
}
