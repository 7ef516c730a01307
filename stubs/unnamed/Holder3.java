// Stand-in: Compose UI's AndroidView holder (the view and its holder, made once).
package unnamed;

import android.view.View;

public final class Holder3 {
    public final View view;
    public ViewHolder holder;

    public Holder3(View view) {
        this.view = view;
    }
}
