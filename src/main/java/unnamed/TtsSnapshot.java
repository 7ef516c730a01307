package unnamed;

import java.util.List;

/** What a speech engine reports once it is ready: its name, the installed engines, its voices (VoiceInfo) and the voice it speaks with. */
public final class TtsSnapshot {
    public final String engineName;
    public final List highlights;
    public final List voices;
    public final String voiceName;

    public TtsSnapshot(String engineName, List engines, List voices, String voiceName) {
        this.engineName = engineName;
        this.highlights = engines;
        this.voices = voices;
        this.voiceName = voiceName;
    }
}
