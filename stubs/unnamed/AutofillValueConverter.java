// Stand-in: Compose UI's conversion of a filled value to the platform AutofillValue.
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueConverter {
    private AutofillValueConverter() {
    }

    public static AutofillValue toAutofillValue(Object value) {
        return value instanceof AutofillValueHolder ? ((AutofillValueHolder) value).value : (AutofillValue) value;
    }
}
