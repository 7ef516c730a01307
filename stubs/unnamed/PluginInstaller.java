package unnamed;

/** Stand-in for ktor's HttpClientPlugin (renamed in the app): installs a plugin's handler into a client. */
public interface PluginInstaller {
    void installHandler(HttpClientHolder client, f07 block) throws PhaseNotRegisteredException;
}
