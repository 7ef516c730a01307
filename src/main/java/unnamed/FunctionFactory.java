/*
 * Turns a list of Callback1 arguments into one callable object whose class, arity and byte tag are
 * all chosen by the kind fixed at construction. invoke casts its input to a List and checks the
 * list size where the kind has a fixed arity. It then either unpacks the elements as Callback1
 * values into a BinaryLambda, ActionLambda or TernaryFunction, or hands the whole list to a
 * ListFunction. The factory is itself a Callback1, so one instance per kind can be stored and
 * called like any other one-argument callback.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.List;

/**
 * Holds no state beyond kind, so one instance can serve any number of invoke calls.
 */
public final class FunctionFactory implements Callback1 {

    /**
     * Chooses the case in invoke. Bytes 0 to 28 each have their own case, and every other value,
     * including 29 and any negative byte, takes the default branch.
     */
    public final byte kind;

    /**
     * Accepts any byte. An out-of-range kind is not rejected here; it selects the default
     * one-argument ActionLambda in invoke.
     */
    public FunctionFactory(byte b) {
        kind = b;
    }

    /**
     * The byte tags passed on are not the kind numbers. For example, kind 19 yields a
     * BinaryLambda tagged 16, and the ActionLambda tags skip 8 and 11. Keep each kind paired
     * with its own tag when editing.
     */
    @Override
    public final Object invoke(Object obj) {
        // The cast of obj to List happens inside each case, so a non-List input fails with
        // ClassCastException whatever the kind. Elements are cast to Callback1 only when they are
        // unpacked.
        switch (kind) {
            case 0: {
                List args = (List) obj;
                // Two-argument kinds (0, 1, 4 to 9, 19 to 24 and 25 to 27) reject any other size,
                // including an empty list, before touching the elements.
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    // throw null raises a NullPointerException, so even if illegalArgument
                    // returned normally, no lambda would be built from a list of the wrong size.
                    throw null;
                }
                // Element order is kept: args.get(0) becomes the first callback and args.get(1)
                // the second.
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 7);
            }
            case 1: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 8);
            }
            case 2: {
                List args = (List) obj;
                if (args.size() != 1) {
                    IdentityUtils.illegalArgument("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                // One-argument kinds (2, 10 to 14, 28 and the default) read only args.get(0). A
                // list of two or more is rejected rather than truncated.
                return new ActionLambda((Callback1) args.get(0), (byte) 4);
            }
            case 3: {
                List args = (List) obj;
                ScopeMarker scope = Scopes.DEFAULT;
                // Kind 3 does no size check and passes the list itself, so an empty or arbitrarily
                // long list is accepted. This ListFunction constructor takes no tag.
                return new ListFunction(args);
            }
            case 4: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                // For kinds 4 to 9 the tag is kind plus 5; for example, kind 6 gives tag 11. Kinds
                // 0 and 1 continue the same run with tags 7 and 8, and the run stops at tag 14, so
                // no kind here produces BinaryLambda tag 15.
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 9);
            }
            case 5: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 10);
            }
            case 6: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 11);
            }
            case 7: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 12);
            }
            case 8: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 13);
            }
            case 9: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 14);
            }
            case 10: {
                List args = (List) obj;
                if (args.size() != 1) {
                    IdentityUtils.illegalArgument("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                return new ActionLambda((Callback1) args.get(0), (byte) 5);
            }
            case 11: {
                List args = (List) obj;
                if (args.size() != 1) {
                    IdentityUtils.illegalArgument("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                return new ActionLambda((Callback1) args.get(0), (byte) 6);
            }
            case 12: {
                List args = (List) obj;
                if (args.size() != 1) {
                    IdentityUtils.illegalArgument("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                return new ActionLambda((Callback1) args.get(0), (byte) 7);
            }
            case 13: {
                List args = (List) obj;
                if (args.size() != 1) {
                    IdentityUtils.illegalArgument("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                return new ActionLambda((Callback1) args.get(0), (byte) 9);
            }
            case 14: {
                List args = (List) obj;
                if (args.size() != 1) {
                    IdentityUtils.illegalArgument("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                return new ActionLambda((Callback1) args.get(0), (byte) 10);
            }
            case 15: {
                List args = (List) obj;
                if (args.size() != 3) {
                    IdentityUtils.illegalArgument("Function should have exactly 3 params, but %d were given.", args.size());
                    throw null;
                }
                // The only three-argument kind. It uses tag 0 and passes the three callbacks in
                // list order.
                return new TernaryFunction((Callback1) args.get(0), (Callback1) args.get(1), (Callback1) args.get(2), (byte) 0);
            }
            case 16: {
                List args = (List) obj;
                // Kinds 16 to 18 have no size check and forward the whole list with tags 11 to 13,
                // so the tag is kind minus 5.
                return new ListFunction(args, (byte) 11);
            }
            case 17: {
                List args = (List) obj;
                return new ListFunction(args, (byte) 12);
            }
            case 18: {
                List args = (List) obj;
                return new ListFunction(args, (byte) 13);
            }
            case 19: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                // Kinds 19 to 24 map to BinaryLambda tags 16 to 21, that is kind minus 3; kind 24,
                // for instance, gives 21.
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 16);
            }
            case 20: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 17);
            }
            case 21: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 18);
            }
            case 22: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 19);
            }
            case 23: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 20);
            }
            case 24: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new BinaryLambda((Callback1) args.get(0), (Callback1) args.get(1), (byte) 21);
            }
            case 25: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                // Kinds 25 to 27 require exactly two entries but, unlike the BinaryLambda kinds,
                // pass the list unopened to ListFunction with tags 20 to 22. Their elements are
                // therefore not cast to Callback1 here.
                return new ListFunction(args, (byte) 20);
            }
            case 26: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new ListFunction(args, (byte) 21);
            }
            case 27: {
                List args = (List) obj;
                if (args.size() != 2) {
                    IdentityUtils.illegalArgument("Function should have exactly 2 params, but %d were given.", args.size());
                    throw null;
                }
                return new ListFunction(args, (byte) 22);
            }
            case 28: {
                List args = (List) obj;
                if (args.size() != 1) {
                    IdentityUtils.illegalArgument("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                // Kind 28 gives ActionLambda tag 12, one below the default's 13.
                return new ActionLambda((Callback1) args.get(0), (byte) 12);
            }
            // Covers kind 29 and every byte outside 0 to 28, so an unexpected kind still yields a
            // one-argument ActionLambda instead of failing.
            default: {
                List args = (List) obj;
                if (args.size() != 1) {
                    IdentityUtils.illegalArgument("Function should have exactly 1 params, but %d were given.", args.size());
                    throw null;
                }
                return new ActionLambda((Callback1) args.get(0), (byte) 13);
            }
        }
    }
}
