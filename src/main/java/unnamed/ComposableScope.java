package unnamed;

/** The scope a menu's or header's composable content receives (a Column's or Row's content scope). */
public interface ComposableScope extends ItemScope {
}
