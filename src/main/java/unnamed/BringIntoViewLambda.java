/*
 * Wraps one of two calls as a no-argument producer. Kind 0 returns pd0.U0 applied to the stored
 * node, coordinates and bounds. Any other kind calls MusicLinkDialogKt.add with the stored
 * callback and two states and returns in7.a. Each constructor hands its target's name and JVM
 * signature to the superclass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class BringIntoViewLambda extends pi2 implements Producer {

    public final byte kind;
    public final Object responder;
    public final Object coordinates;
    public final Object boundsProvider;



    public BringIntoViewLambda(pd0 node, nk4 layoutCoordinates, i7 bounds) {
        super(0, CharClassifier.class, "localRect",
                "bringIntoView$localRect(Landroidx/compose/foundation/relocation/BringIntoViewResponderNode;Landroidx/compose/ui/layout/LayoutCoordinates;Lkotlin/jvm/functions/Function0;)Landroidx/compose/ui/geometry/Rect;",
                0);

        kind = 0;
        responder = node;
        coordinates = layoutCoordinates;
        boundsProvider = bounds;
    }

    public BringIntoViewLambda(Callback1 onAdd,
                     bg4 firstState,
                     bg4 secondState) {
        // The three fields change meaning with kind; here responder holds the callback and
        // coordinates and boundsProvider hold the two states.
        super(0, CharClassifier.class, "add", "MusicLinkDialog$add(Lkotlin/jvm/functions/Function1;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = 1;
        this.responder = onAdd;
        this.coordinates = firstState;
        this.boundsProvider = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return pd0.U0((pd0) responder, (nk4) coordinates, (i7) boundsProvider);
            default:
                MusicLinkDialogKt.add((Callback1) responder, (bg4) coordinates, (bg4) boundsProvider);
                return in7.a;
        }
    }
}
