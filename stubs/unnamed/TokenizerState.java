// Stand-in: jsoup's TokeniserState (the states the tokenizer reads text in) under the project's renamed name.
package unnamed;

public enum TokenizerState {
    Data,
    Rcdata,
    Rawtext,
    ScriptData,
    PLAINTEXT
}
