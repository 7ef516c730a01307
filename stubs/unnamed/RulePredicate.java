// Stand-in: the detectDarkMode lambdas of androidx.activity's SystemBarStyle.dark (kind 15: always
// dark) and SystemBarStyle.light (kind 14: never dark), under a renamed name.
package unnamed;

public final class RulePredicate implements Callback1 {
    private final byte kind;

    public RulePredicate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        return kind == 15;
    }
}
