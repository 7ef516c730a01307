/*
 * Adds the stored elements to an array value as a set union. It starts from the source's array, or
 * from an empty one when the source is not an array. It then appends, in order, each element not
 * already present.
 */
package unnamed;

import java.util.List;

public final class RepeatedFieldApplier extends ArrayTransform {

    public RepeatedFieldApplier(List client) {
        super(client);
    }

    @Override
    public final ProtoValue applyTo(ProtoValue source) {
        List<ProtoValue> appendValues = (List<ProtoValue>) this.elements;
        ProtoArrayBuilder builderOrNew;
        if (ProtoValues.isArray(source)) {
            ProtoArray baseList = source.getArrayValue();
            builderOrNew = (ProtoArrayBuilder) baseList.toBuilder();
        } else {
            builderOrNew = ProtoArray.newBuilder();
        }

        for (ProtoValue newItem : appendValues) {
            // A duplicate inside the list is added only once, since its first copy is already in
            // the builder when the second is checked. ensureMutable must come before writing to
            // instance.
            if (!ProtoValues.containsValue(builderOrNew, newItem)) {
                builderOrNew.ensureMutable();
                ((ProtoArray) builderOrNew.instance).addValue(newItem);
            }
        }

        ProtoValueBuilder resultBuilder = ProtoValue.newBuilder();
        resultBuilder.setArrayValue(builderOrNew);
        ProtoValue result = (ProtoValue) resultBuilder.build();
        return result;
    }
}
