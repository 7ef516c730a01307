// Stand-in: Compose UI's ViewFactoryHolder (the AndroidViewHolder of an AndroidView composable).
package unnamed;

import android.content.Context;
import android.view.View;

public class HostView extends HostHolder {
    public HostView(Context context, View host) {
        super(context, host);
    }
}
