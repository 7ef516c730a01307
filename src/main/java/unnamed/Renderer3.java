/*
 * Displayable that can render a Surface with an EventStage and can flush.
 */
package unnamed;

public interface Renderer3 extends Displayable {
    void flush();

    void render(Surface matrix, EventStage power);
}
