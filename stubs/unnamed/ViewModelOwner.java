// Stand-in: androidx.lifecycle's ViewModelStoreOwner (an AAR, not served here) under its renamed
// name: what a view tree holds under R.id.view_tree_view_model_store_owner.
package unnamed;

public interface ViewModelOwner {
}
