// Stand-in: the renamed base class that DefaultWrapper2 extends; it declares nothing that is called.
package unnamed;

public abstract class BaseWrapper {
}
