// Stand-in: Compose UI's autofill owner (the composition's autofill tree, filled by the platform).
package unnamed;

public class FillRequest {
    public final AutofillFieldMap fields;

    public FillRequest(AutofillFieldMap fields) {
        this.fields = fields;
    }
}
