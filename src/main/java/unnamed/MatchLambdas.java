package unnamed;

/** HtmlFb2Utils' match transform, chosen by kind: 0 gives the matched text. */
public final class MatchLambdas implements Callback1 {
    public final byte kind;

    public MatchLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object match) {
        if (kind == 0) {
            return ((RegexMatch) match).getValue();
        }
        throw new IllegalStateException("no transform of kind " + kind);
    }
}
