// Stand-in: Compose foundation's ColumnScope as the TTS panel names it (nothing calls its members).
package unnamed;

public interface PanelScope {
}
