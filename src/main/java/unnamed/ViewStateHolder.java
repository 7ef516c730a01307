/*
 * Node link holding a view config and a started flag; resolving always returns the holder itself.
 */
package unnamed;

public final class ViewStateHolder extends NodeLink implements Styled {
    public ViewConfig config;
    public boolean started;
    @Override
    public final Object resolveWith(ScreenDensity camera, Object dataHolder) {
        return this;
    }
}
