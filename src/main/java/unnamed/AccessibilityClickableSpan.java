/*
 * Clickable text span whose onClick makes the host's node info perform the stored action, with a
 * Bundle whose ACCESSIBILITY_CLICKABLE_SPAN_ID entry carries spanId so the receiving action can
 * tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;
    public final AccessibilityNodeHolder host;
    public final int action;

    public AccessibilityClickableSpan(int spanId, AccessibilityNodeHolder host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.info.performAction(this.action, bundle);
    }
}
