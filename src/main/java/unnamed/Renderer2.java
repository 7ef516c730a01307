/*
 * Callback contract for drawing onto a RenderTarget at a given DisplayDensity.
 */
package unnamed;

public interface Renderer2 {
    void render(RenderTarget target, DisplayDensity density);
}
