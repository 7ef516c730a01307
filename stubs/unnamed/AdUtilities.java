// Stand-in: the ads SDK's utilities (opening a link in the browser).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class AdUtilities {
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
