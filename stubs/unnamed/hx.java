package unnamed;

/** Stand-in: a renamed library type that WidgetUtils caches (cachedPrimary, cachedSecondary); nothing calls its members. */
public class hx {
}
