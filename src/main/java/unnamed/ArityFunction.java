/*
 * Function type that reports how many parameters it takes through getArity.
 */
package unnamed;

public interface ArityFunction extends Function2Parameter {
    int getArity();
}
