package unnamed;

/** The TTS panel's settings part (TtsPanelContent hands it to its body; nothing reads more of it). */
public final class PanelSettings {
}
