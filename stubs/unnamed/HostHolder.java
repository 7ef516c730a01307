// Stand-in: Compose UI's AndroidViewHolder (a view group hosting an Android view inside a
// composition); isDrawing is true while the composition draws it.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class HostHolder extends ViewGroup {
    public final View host;
    public boolean isDrawing;
    /** The semantics id of the layout node that hosts the view. */
    public int semanticsId;

    public HostHolder(Context context, View host) {
        super(context);
        this.host = host;
        addView(host);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        host.layout(0, 0, right - left, bottom - top);
    }
}
