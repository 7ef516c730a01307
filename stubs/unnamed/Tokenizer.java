// Stand-in: jsoup's Tokeniser under the project's renamed name: the state it reads the next text in.
package unnamed;

public class Tokenizer {
    TokenizerState state = TokenizerState.Data;

    public void transition(TokenizerState state) {
        this.state = state;
    }
}
