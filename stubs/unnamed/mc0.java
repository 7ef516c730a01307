// Stand-in: a renamed Compose UI defaults object whose composable draws at an offset with a shape and
// colour (DrawCallback's restart calls it again with the captured arguments).
package unnamed;

public interface mc0 {
    void a(Modifier2 modifier, float x, float y, x66 fill, long color, gj2 composer, int changed);
}
