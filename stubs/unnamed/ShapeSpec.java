package unnamed;

/** Stand-in for a renamed Compose value that DrawBorder only tests for null before it draws its image. */
public interface ShapeSpec {
}
