// Stand-in: jsoup's Parser (the settings a tree builder runs with) under the project's renamed name.
package unnamed;

public final class ParserContext {
    public final HtmlParser treeBuilder;

    public ParserContext(HtmlParser treeBuilder) {
        this.treeBuilder = treeBuilder;
    }
}
