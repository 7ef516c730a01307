// Stand-in: a renamed library type that several parts name (here the DI container that
// MultiTypeHolder's scope registry, kind 1, keeps its root scope for); no member is called there.
package unnamed;

public class JobGroup {
}
