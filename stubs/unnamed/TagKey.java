// Stand-in: the key type the TTS panel reads from TtsWidget.tagKey before it draws (a marker; TtsWidgetUpdater is one).
package unnamed;

public interface TagKey {
}
