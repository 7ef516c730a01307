/*
 * A coroutine body tagged by a kind byte from 0 to 5, whose only work is to call na2.a on the
 * captured source. create copies the kind and source into a fresh instance bound to a new
 * continuation. invoke builds one through create and runs its invokeSuspend at once. invokeSuspend
 * returns the unit value without suspending. Every kind takes the same path, so the tag only
 * survives the copy made in create.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

public final class CoroutineDispatch extends f07 implements Function2 {
    public final byte kind;
    public final na2 source;

    /**
     * The arity 2 given to the superclass matches the two arguments that invoke accepts.
     */
    public CoroutineDispatch(final na2 source, final Continuation continuation, final byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Continuation create(Object obj, final Continuation continuation) {
        // Kinds outside 0 to 4 fall to the default, so copying an instance whose kind is, say, 9
        // yields one of kind 5.
        final byte kind = this.kind;
        final na2 source = this.source;
        switch (kind) {
            case 0:
                return new CoroutineDispatch(source, continuation, (byte) 0);
            case 1:
                return new CoroutineDispatch(source, continuation, (byte) 1);
            case 2:
                return new CoroutineDispatch(source, continuation, (byte) 2);
            case 3:
                return new CoroutineDispatch(source, continuation, (byte) 3);
            case 4:
                return new CoroutineDispatch(source, continuation, (byte) 4);
            default:
                return new CoroutineDispatch(source, continuation, (byte) 5);
        }
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        // The first argument is only forwarded to create, which does not use it; the second must
        // be a Continuation or the cast fails.
        final CoroutineDispatch coroutineDispatch = (CoroutineDispatch) this.create(o, (Continuation) o2);
        final in7 unit = in7.a;
        switch (kind) {
            case 0:
                coroutineDispatch.invokeSuspend(unit);
                return unit;
            case 1:
                coroutineDispatch.invokeSuspend(unit);
                return unit;
            case 2:
                coroutineDispatch.invokeSuspend(unit);
                return unit;
            case 3:
                coroutineDispatch.invokeSuspend(unit);
                return unit;
            case 4:
                coroutineDispatch.invokeSuspend(unit);
                return unit;
        }
        // Reached for kind 5 and any other value; as in the cases above, invokeSuspend's return is
        // discarded and unit is returned.
        coroutineDispatch.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final byte kind = this.kind;
        final in7 unit = in7.a;
        final na2 source = this.source;
        // The incoming result goes to t2b.F before the source is touched, on every kind.
        t2b.F(o);
        switch (kind) {
            case 0:
                na2.a(source);
                return unit;
            case 1:
                na2.a(source);
                return unit;
            case 2:
                na2.a(source);
                return unit;
            case 3:
                na2.a(source);
                return unit;
            case 4:
                na2.a(source);
                return unit;
            default:
                na2.a(source);
                return unit;
        }
    }
}
