// Stand-in: okio's Path factories (File.toOkioPath(), String.toPath(normalize)) under the project's
// renamed name; hands on to okio through BookFile2.
package unnamed;

import java.io.File;

public final class FilePaths {
    private FilePaths() {
    }

    public static BookFile2 of(File file) {
        return BookFile2.open(file);
    }

    public static BookFile2 of(String path, boolean normalize) {
        return new BookFile2(okio.Path.get(path, normalize));
    }
}
