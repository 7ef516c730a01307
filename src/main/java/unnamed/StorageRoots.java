package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

/** The storage volumes the browser starts from: the shared storage and each other volume the app can reach. */
public final class StorageRoots {
    private StorageRoots() {
    }

    public static ArrayList roots() {
        ArrayList roots = new ArrayList();
        roots.add(Environment.getExternalStorageDirectory().getPath());
        Context context = org.koin.java.KoinJavaComponent.get(Context.class);
        for (File dir : context.getExternalFilesDirs(null)) {
            if (dir == null) {
                continue;
            }
            // A volume's app folder is <root>/Android/data/<package>/files.
            String path = dir.getPath();
            int cut = path.indexOf("/Android/data/");
            String root = cut > 0 ? path.substring(0, cut) : path;
            if (!roots.contains(root)) {
                roots.add(root);
            }
        }
        return roots;
    }

    /** The name a root is shown under: "Internal storage" for the shared storage, else its folder's name. */
    public static String displayName(String root) {
        if (root.equals(Environment.getExternalStorageDirectory().getPath())) {
            return "Internal storage";
        }
        return new File(root).getName();
    }
}
