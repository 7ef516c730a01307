package unnamed;

import android.graphics.Path;

/** Part of the Compose UI stand-in: Compose UI's Path over an Android Path. */
public class PathWrapper {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }
}
