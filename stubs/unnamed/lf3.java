// Stand-in: the node class of a library's persistent sorted tree (renamed), whose nodes are jf3s; jf3.g builds one from two children.
package unnamed;

public abstract class lf3 implements jf3 {
}
