package unnamed;

/** The file system a store writes its file through (SuspendTask2 kind 0 makes the file's folder and drops the old copy). */
public final class FileStoreHolder {
    public final FileSystem context;

    public FileStoreHolder(FileSystem context) {
        this.context = context;
    }
}
