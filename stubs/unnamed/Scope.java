// Stand-in: the scope that a provider names (BaseProvider.getScope, which gives none); no file reads a member of it.
package unnamed;

public class Scope {
}
