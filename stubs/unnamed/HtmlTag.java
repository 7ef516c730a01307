// Stand-in: jsoup's Tag under the project's renamed name: a tag's name and the tokenizer state its
// content is read in.
package unnamed;

public final class HtmlTag {
    public final String name;

    public HtmlTag(String name) {
        this.name = name;
    }

    public static HtmlTag valueOf(String name) {
        return new HtmlTag(name);
    }

    /** How the content of a context element of this tag is read; null for ordinary markup. */
    public TokenizerState tokenizerState() {
        switch (name) {
            case "title":
            case "textarea":
                return TokenizerState.Rcdata;
            case "iframe":
            case "noembed":
            case "noframes":
            case "style":
            case "xmp":
                return TokenizerState.Rawtext;
            case "script":
                return TokenizerState.ScriptData;
            case "plaintext":
                return TokenizerState.PLAINTEXT;
            default:
                return null;
        }
    }
}
