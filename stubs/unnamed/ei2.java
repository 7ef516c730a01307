// Stand-in: the Compose runtime's four-argument composable lambda as the code names it (a lazy list's
// item content: item scope, index, composer, changed flags).
package unnamed;

public interface ei2 {
    Object e(Object p1, Object p2, Object p3, Object p4);
}
