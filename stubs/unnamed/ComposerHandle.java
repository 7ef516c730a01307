// Stand-in: the Compose runtime's Composer under another of the app's renamed names (the calls the TTS panel makes; Composer implements it).
package unnamed;

public interface ComposerHandle {
    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean shouldExecute(int flags, boolean changed);

    void startGroup(int key);

    void endGroup(boolean isNode);

    void skipToGroupEnd();
}
