/*
 * Callback that receives a value with composable content, a Composer and integer flags.
 */
package unnamed;

public interface ValueCallback2 {
   void accept(Object value, ComposableContent2 content, Composer composer, int flags);
}
