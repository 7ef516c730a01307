package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import java.util.Arrays;
import java.util.List;

/** The document providers offered as storage locations. */
public final class DocumentProviders {
    /** Providers that are listed elsewhere already (the device's own storage and downloads). */
    public static final List excludedAuthorities = Arrays.asList("com.android.externalstorage.documents",
            "com.android.providers.downloads.documents", "com.android.providers.media.documents");

    private DocumentProviders() {
    }

    /** The provider's label as the system shows it, or its authority when it has none. */
    public static String providerLabel(Context context, String authority) {
        PackageManager manager = context.getPackageManager();
        ProviderInfo info = manager.resolveContentProvider(authority, 0);
        if (info == null) {
            return authority;
        }
        CharSequence label = info.loadLabel(manager);
        return label == null || label.length() == 0 ? authority : label.toString();
    }
}
