// Stand-in: the SDK's Supplier interface under the renamed name SupplierBase (one value, read through get).
package unnamed;

public interface SupplierBase {
    Object get();
}
