/*
 * Subclass of q1c that adds nothing; its constructor passes the v1c to super.
 */
package unnamed;

final public class DelegatingWrapper2 extends q1c {

    public DelegatingWrapper2(v1c delegateNonLazy) {
        super(delegateNonLazy);
    }

}
