// Stand-in for the second object DeferredCreator builds (renamed): a file store with its component.
package unnamed;

public final class CreatedSecond {
    public final FileStore fileStore;
    public final NativeComponent component;

    public CreatedSecond(FileStore fileStore, NativeComponent component) {
        this.fileStore = fileStore;
        this.component = component;
    }
}
