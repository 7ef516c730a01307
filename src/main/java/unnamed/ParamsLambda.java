/*
 * Six-argument callable that unboxes its arguments and forwards them, together with the captured
 * view model, item list and index, to ChatMenuComponents.handleMapTap.
 */
package unnamed;

import kotlin.jvm.functions.Function6;
import java.util.List;

public final class ParamsLambda implements Function6 {

	public final PdfViewModel state;

	public final List items;

	public final int index;

	public ParamsLambda(PdfViewModel pdfViewModel, List list, int i) {
		state = pdfViewModel;
		items = list;
		this.index = i;
	}

	/**
	 * Arguments a to d and f must be Floats and e a BookItem. A wrong type throws
	 * ClassCastException, and a null Float throws NullPointerException when it is unboxed.
	 */
	@Override public final Object invoke(Object a, Object b, Object c, Object d, Object e, Object f) {
		float f2 = (Float) a;

		float f3 = (Float) b;


		float f4 = (Float) c;


		float f5 = (Float) d;


		BookItem bookItem = (BookItem) e;
		 float f6 = (Float) f;

		ChatMenuComponents.handleMapTap(state, items, index, f2, f3, f4, f5, bookItem, f6);

		return UnitValue.INSTANCE;
	}
}
