package unnamed;

/** What the TTS panel's transport row shows (TtsPanelContent hands it to its body; nothing reads more of it). */
public final class PanelControls {
}
