package unnamed;

/**
 * Stand-in for the Compose runtime's restart scope as the decompiled code sees it: the code stores
 * its restart lambda (a (composer, changed) function) in one of the fields d / block / updateBlock,
 * or hands it to updateScope/update; recomposition of the scope runs it with the runtime's composer.
 */
public class ScopeUpdateScope extends bz5 {
    public Object block;
    public Object updateBlock;

    public ScopeUpdateScope(androidx.compose.runtime.ScopeUpdateScope scope) {
        scope.updateScope((composer, changed) -> {
            Object restart = d != null ? d : block != null ? block : updateBlock;
            if (restart != null) {
                Fn.call(restart, Composer.of(composer), changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    public final void updateScope(Object restart) { this.d = restart; }
    public final void update(Object restart) { this.d = restart; }
}
