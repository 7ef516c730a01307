// Stand-in for the ads SDK's adapter listener (renamed): told of each adapter.
package unnamed;

public interface AdapterListener {
    void onAdapter(AdapterRef adapter);
}
