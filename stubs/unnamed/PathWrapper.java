package unnamed;

import android.graphics.Path;

/** Part of the Compose UI stand-in: Compose UI's Path over an Android Path (sf is its other name). */
public class PathWrapper implements sf {
    public final Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }
}
