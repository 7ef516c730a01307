/*
 * Declares one operation that takes a String name, a Function2 block and an m51 value and returns
 * an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface StringKeyResolver {

    Object resolve(String name, Function2 block, m51 cont);
}
