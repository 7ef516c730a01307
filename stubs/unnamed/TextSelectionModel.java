// Stand-in: Compose foundation's text selection state (Compose UI is not served here) under the
// app's name: the selected range's ends and the resolved range (a packed TextRange).
package unnamed;

public class TextSelectionModel {
    public int start;
    public int end;
    public long selection;
}
