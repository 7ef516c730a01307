/*
 * Builds a function object from a list of callback arguments, and kind chooses what is built. Most
 * kinds require exactly one argument and wrap it in an ActionLambda whose tag depends on the kind.
 * Kinds 5 and 6 require three arguments and build a TernaryFunction, while kind 4 wraps the whole
 * list in a ListFunction without checking its size. A wrong argument count goes to
 * IdentityUtils.fail, with the actual count in the message.
 */
package unnamed;

import java.util.List;

public final class FunctionBuilder implements Callback1 {
    /**
     * Fixed at construction. Any value outside 0–11, negatives included, takes the default branch.
     */
    public final byte kind;

    public FunctionBuilder(byte b) {
        this.kind = b;
    }

    /**
     * v must be a List of Callback1 values. Elements are cast without checks, so an element that
     * is not a callback throws ClassCastException.
     */
    @Override
    public final Object invoke(Object v) {
        switch (this.kind) {
            case 0: {
                List args = (List) v;
                // Dereferences the list, so a null argument fails here with a
                // NullPointerException.
                args.getClass();
                // For example, a two-element list reaches fail with "...but 2 were given." and
                // nothing is built.
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                // Kinds 0 to 3 map to tags 14 to 17, so kind 0 gives tag 14.
                return new ActionLambda(function, (byte) 14);
            }
            case 1: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                // Kind 1 gives tag 15.
                return new ActionLambda(function, (byte) 15);
            }
            case 2: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                return new ActionLambda(function, (byte) 16);
            }
            case 3: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                return new ActionLambda(function, (byte) 17);
            }
            case 4: {
                List args = (List) v;
                args.getClass();
                // Kind 4 accepts a list of any length, including an empty one, and passes it on
                // whole.
                return new ListFunction(args, (byte) 23);
            }
            case 5: {
                List args = (List) v;
                args.getClass();
                // Kinds 5 and 6 share this shape and differ only in the tag, 1 or 2.
                if (args.size() != 3) {
                    IdentityUtils.fail("Function should have exactly 3 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 first = (Callback1) args.get(0);
                Callback1 second = (Callback1) args.get(1);
                Callback1 third = (Callback1) args.get(2);
                // Argument order is kept: list elements 0, 1 and 2 become the first, second and
                // third function.
                return new TernaryFunction(first, second, third, (byte) 1);
            }
            case 6: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 3) {
                    IdentityUtils.fail("Function should have exactly 3 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 first = (Callback1) args.get(0);
                Callback1 second = (Callback1) args.get(1);
                Callback1 third = (Callback1) args.get(2);
                return new TernaryFunction(first, second, third, (byte) 2);
            }
            case 7: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                // Kinds 7 to 11 continue the tag sequence at 18 to 22, skipping the kinds that
                // build other types; kind 7 gives tag 18.
                return new ActionLambda(function, (byte) 18);
            }
            case 8: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                return new ActionLambda(function, (byte) 19);
            }
            case 9: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                return new ActionLambda(function, (byte) 20);
            }
            case 10: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                return new ActionLambda(function, (byte) 21);
            }
            case 11: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                // Kind 11 gives tag 22, the last one before the default's 23.
                return new ActionLambda(function, (byte) 22);
            }
            // Covers kinds 12 and up and negative bytes, all mapped to tag 23. Kind 4 also uses
            // 23, but for a ListFunction.
            default: {
                List args = (List) v;
                args.getClass();
                if (args.size() != 1) {
                    IdentityUtils.fail("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                Callback1 function = (Callback1) args.get(0);
                return new ActionLambda(function, (byte) 23);
            }
        }
    }
}
