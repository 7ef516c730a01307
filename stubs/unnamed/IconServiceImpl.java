// Stand-in: the Android owner's PointerIconService (renamed): it keeps the icon set last (the stand-in's window shows no
// pointer).
package unnamed;

public final class IconServiceImpl implements IconService {
    public HoverIcon icon;
}
