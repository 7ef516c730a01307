package unnamed;

/** Stand-in for a renamed Compose value (DrawBorder's colour state): the brush that fills a size from one colour to another. */
public interface TintProvider {
    xd0 tint(long startColor, long endColor, long size);
}
