// Stand-in: the renamed library's context that a ScopeCloser is made for; ScopeCloser keeps it and reads none of it.
package unnamed;

public class j57 {
}
