// Stand-in: jsoup's HtmlTreeBuilderState (the tree builder's insertion modes) under the project's renamed name.
package unnamed;

public enum InsertionMode {
    Initial,
    Text,
    InBody,
    InTemplate
}
