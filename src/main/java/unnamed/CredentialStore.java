/*
 * Keeps a user name and password for each key in a lazily created Preferences store, under the
 * entries "<key>|user" and "<key>|password". Alongside it sits an in-memory set of keys marked as
 * authenticated, which is guarded by a lock. getBasicAuthHeader builds a header only when the key
 * is in that set and a user is stored. saveCredentials and clearCredentials both take the key out
 * of the set before they write, and none of these methods adds a key to it. getHostPort is
 * separate: it turns a URL into a "host:port" string.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class CredentialStore {
    /**
     * Guards authenticatedHosts; every read and write of the set in this class happens between
     * lock() and unlock().
     */
    public static final Mutex lock = new Mutex((byte)8);
    /**
     * A plain HashSet is not thread-safe, so all access to it goes through the lock above.
     */
    public static final HashSet authenticatedHosts = new HashSet();
    /**
     * Created on first getValue(); every read and write of stored credentials goes through this
     * holder.
     */
    public static final LazyHolder credentialStore = new LazyHolder(new PreferencesFactory((byte)27));

    /**
     * Returns null when the key is not in the authenticated set or when no user is stored.
     * Otherwise it returns "Basic " plus the encoding of the UTF-8 bytes of "user:password". For
     * example, user "a" and password "b" encode the text "a:b".
     */
    public static String getBasicAuthHeader(String key) {
        Mutex hostsLock = lock;
        hostsLock.lock();

        boolean authenticated;
        // Only the set check runs under the lock. The lock is released before the preference reads
        // below.
        try {
            authenticated = authenticatedHosts.contains(key);
        } finally {
            hostsLock.unlock();
        }

        if (!authenticated) {
            return null;
        } else {
            // A stored user with no password comes back with an empty password, so the header for
            // user "a" then encodes "a:".
            Pair2 credentials = getCredentials(key);
            if (credentials == null) {
                return null;
            } else {
                String user = (String)credentials.first;
                String password = (String)credentials.second;
                CatalogFetcher fetcher = CatalogFetcher.INSTANCE;
                user.getClass();
                password.getClass();
                return "Basic " + ComposeUtils.encodeBase64(StringUtils2.toUtf8Bytes(user + ':' + password));
            }
        }
    }

    /**
     * Takes the key out of the authenticated set, then writes null over both the user entry and
     * the password entry in one editor pass.
     */
    public static void clearCredentials(String key) {
        key.getClass();
        Mutex hostsLock = lock;
        hostsLock.lock();

        try {
            authenticatedHosts.remove(key);
        } finally {
            hostsLock.unlock();
        }

        Object preferences = credentialStore.getValue();
        MultiTypeHolder editor = new MultiTypeHolder((Preferences)preferences);
        LinkedHashMap values = (LinkedHashMap)editor.primary;
        values.put(key + "|user", (Object)null);
        values.put(key + "|password", (Object)null);
        // Both entries are staged in the editor's map first and are applied together by this call.
        editor.applyUpdate(null);
    }

    /**
     * Returns null when no user is stored, whatever the password entry holds. A missing password
     * becomes "", so a stored user alone yields (user, "").
     */
    public static Pair2 getCredentials(String key) {
        key.getClass();
        LazyHolder store = credentialStore;
        String user = ((Preferences)store.getValue()).getString(key + "|user", (String)null);
        if (user == null) {
            return null;
        } else {
            String storedPassword = ((Preferences)store.getValue()).getString(key + "|password", (String)null);
            String password = storedPassword;
            if (storedPassword == null) {
                password = "";
            }

            return new Pair2(user, password);
        }
    }

    public static String getHostPort(String url) {
        url.getClass();
        String host = UrlNormalizer.getHost(url);
        if (host == null) {
            return null;
        } else {
            UriReference reference = UrlNormalizer.parse(url);
            Integer port;
            if (reference != null) {
                String authority = reference.authority;
                if (authority != null) {
                    // the port follows the ':' after any user info
                    port = StringUtils2.toIntOrNull(10, StringUtils.substringAfter(':', StringUtils.substringAfterLast('@', authority, authority), ""));
                } else {
                    port = null;
                }

                if (port == null) {
                    String scheme = reference.scheme;
                    String lowerScheme;
                    if (scheme != null) {
                        // Locale.ROOT keeps the lower-casing independent of the device locale, so
                        // "HTTP" always matches "http".
                        lowerScheme = scheme.toLowerCase(Locale.ROOT);
                        lowerScheme.getClass();
                    } else {
                        lowerScheme = null;
                    }

                    if (ObjectUtils.areEqual(lowerScheme, "http")) {
                        port = 80;
                    } else if (ObjectUtils.areEqual(lowerScheme, "https")) {
                        port = 443;
                    } else {
                        port = null;
                    }
                }
            } else {
                port = null;
            }

            if (port != null) {
                int portNumber = port.intValue();
                return new StringBuilder(host).append(":").append(portNumber).toString();
            } else {
                return null;
            }
        }
    }

    /**
     * An empty user name clears the stored credentials instead of saving them. Otherwise the key
     * is first taken out of the authenticated set, so a header is produced for it only after it is
     * marked authenticated again.
     */
    public static void saveCredentials(String key, String user, String password) {
        key.getClass();
        user.getClass();
        password.getClass();
        if (user.length() == 0) {
            clearCredentials(key);
        } else {
            Mutex hostsLock = lock;
            hostsLock.lock();

            try {
                authenticatedHosts.remove(key);
            } finally {
                hostsLock.unlock();
            }

            Object preferences = credentialStore.getValue();
            MultiTypeHolder editor = new MultiTypeHolder((Preferences)preferences);
            LinkedHashMap values = (LinkedHashMap)editor.primary;
            values.put(key + "|user", user);
            values.put(key + "|password", password);
            editor.applyUpdate(null);
        }
    }
}
