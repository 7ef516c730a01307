// Stand-in for the ads SDK's lifecycle listener (renamed): told when the host pauses and resumes.
package unnamed;

public interface ActionListener {
    void onPause();

    void onResume();
}
