// Stand-in: okio's Okio.source(File) under its renamed name.
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;

public final class FileStreams {
    private FileStreams() {
    }

    public static FileSource open(File file) throws FileNotFoundException {
        return new FileSource(okio.Okio.source(file));
    }
}
