// Stand-in for the DI container's scope registry parts (Koin's root-scope qualifier "_root_" and a
// Scope with its qualifier and container) under the renamed names that MultiTypeHolder's kind 1
// builds.
package unnamed;

public final class RootNode {
  public final String name = "_root_";

  @Override
  public String toString() {
    return name;
  }
}

final class ScopeNode {
  final RootNode qualifier;
  final JobGroup container;

  ScopeNode(RootNode qualifier, JobGroup container) {
    this.qualifier = qualifier;
    this.container = container;
  }
}
