// Stand-in: Coil's Scale (the type of its Options' scale): fill the size or fit inside it.
package unnamed;

public enum ImageScale {
    FILL, FIT
}
