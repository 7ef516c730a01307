// Stand-in: kotlin's Function marker under its renamed name (the type that lambdas and function
// references share).
package unnamed;

public interface Function2Parameter extends kotlin.Function<Object> {
}
