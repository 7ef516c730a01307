// Stand-in: Compose UI's AndroidViewsHandler.semanticsIdToView under the name AccessibilityDelegateHelper calls:
// the hosted Android view (an AndroidViewHolder) of the layout node with that semantics id.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AndroidViewLookup {
    private AndroidViewLookup() {
    }

    public static HostHolder viewAt(Object handler, int semanticsId) {
        ViewGroup group = (ViewGroup) handler;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof HostHolder && ((HostHolder) child).semanticsId == semanticsId) {
                return (HostHolder) child;
            }
        }
        return null;
    }
}
