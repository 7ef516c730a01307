/*
 * Splits URL strings into scheme, authority, path, query and fragment with one anchored regular
 * expression. From those parts it builds a lowercased host, a path-plus-query string, or a
 * canonical http or https form. normalize trims, lowercases scheme and host, drops the default
 * port, resolves dot segments, reassembles the parts and percent-encodes the result. A failed
 * parse or a missing or unsupported part gives null instead of an exception.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class UrlNormalizer {
    /**
     * Group 1 is the scheme before ':', 2 the authority after '//', 3 the path, 4 the query after
     * '?' and 5 the fragment after '#'. Each part is optional.
     */
    public static final RegexPattern URL_PATTERN = new RegexPattern("^(?:([A-Za-z][A-Za-z0-9+.-]*):)?(?://([^/?#]*))?([^?#]*)(?:\\?([^#]*))?(?:#(.*))?$");

    /**
     * Works on the bytes from encodeToBytes. Control bytes, space, bytes 127 and above, and the
     * characters " < > ` { } | \ ^ become %XX in upper-case hex, so byte 0xE9 gives %E9. '%'
     * itself passes through, so existing escapes are not encoded twice.
     */
    public static String percentEncode(String url) {
        StringBuilder encoded = new StringBuilder();
        byte[] bytes = StringUtils2.encodeToBytes(url);
        for (byte unsignedByte : bytes) {
            int n = unsignedByte & 0xFF;
            if (n <= 32 || n >= 127 || n == 34 || n == 60 || n == 62 || n == 96 ||
                    n == 123 || n == 125 || n == 124 || n == 92 || n == 94) {
                encoded.append('%');
                encoded.append("0123456789ABCDEF".charAt(n >> 4));
                encoded.append("0123456789ABCDEF".charAt(unsignedByte & 0xF));
            } else {
                encoded.append((char) n);
            }
        }
        return encoded.toString();
    }

    public static String getHost(String url) {
        UriReference uri = parse(url);
        if (uri == null) return null;
        String authority = uri.authority;
        if (authority == null) {
            return null;
        }
        String hostAndPort = StringUtils.afterDelimiter('@', authority, authority);
        String host = StringUtils.beforeFirst(hostAndPort, ':');
        String result = host.toLowerCase(Locale.ROOT);
        return result;
    }

    public static String normalize(String url) {
        UriReference uri = parse(StringUtils.trim(url).toString());
        if (uri == null) return null;
        String rawScheme = uri.scheme;
        if (rawScheme == null) return null;
        String scheme = rawScheme.toLowerCase(Locale.ROOT);
        if (!scheme.equals("http") && !scheme.equals("https")) {
            scheme = null;
        }
        if (scheme == null) return null;
        String authority = uri.authority;
        if (authority == null) return null;
        if (authority.length() <= 0) {
            authority = null;
        }
        if (authority == null) return null;

        String userInfo = StringUtils.beforeDelimiter('@', authority, "");
        String hostAndPort = StringUtils.afterDelimiter('@', authority, authority);
        String host;
        // A bracketed host is kept through ']' so that colons inside it are not read as a port
        // separator.
        if (StringUtils2.startsWith(hostAndPort, "[", false)) {
            host = StringUtils.beforeFirst(hostAndPort, ']');
            host = host + "]";
        } else {
            host = StringUtils.beforeFirst(hostAndPort, ':');
        }
        if (host.length() == 0) return null;

        String portStr = StringUtils.removePrefix(StringUtils.removePrefix(hostAndPort, host), ":");
        if (portStr.length() <= 0) portStr = null;
        // If toIntOrNull gives null, the port is left out just like a default port.
        Integer port = portStr != null ? StringUtils2.toIntOrNull(10, portStr) : null;
        int defaultPort = scheme.equals("http") ? 80 : 443;
        String normalizedHost = host.toLowerCase(Locale.ROOT);
        // The scheme's default port is left out
        String portSuffix = "";
        // Port 443 under https or 80 under http is dropped, while 8443 under https stays as :8443.
        if (port != null && port.intValue() != defaultPort) {
            portSuffix = CommonUtils.withPrefix(port.intValue(), ":");
        }
        String normalizedAuthority = (userInfo.length() != 0 ? userInfo + "@" : "") + normalizedHost + portSuffix;

        String rawPath = uri.path;
        // An empty path becomes '/', so a bare host gains a trailing slash.
        if (rawPath.length() == 0) rawPath = "/";
        String path = removeDotSegments(rawPath);
        String query = uri.query;
        String fragment = uri.fragment;

        StringBuilder sb = new StringBuilder(scheme);
        sb.append("://");
        sb.append(normalizedAuthority);
        sb.append(path);
        if (query != null) {
            sb.append('?');
            sb.append(query);
        }
        if (fragment != null) {
            sb.append('#');
            sb.append(fragment);
        }
        // Encoding runs last, on the whole string. '/', '?', '#' and '%' are outside its set, so
        // the URL structure survives.
        return percentEncode(sb.toString());
    }

    public static UriReference parse(String s) {
        RegexMatch match = URL_PATTERN.match(s);
        if (match == null) return null;
        RegexGroups groups = match.groups;
        RegexGroup schemeGroup = groups.get(1);
        String scheme = schemeGroup != null ? schemeGroup.value : null;
        RegexGroup authorityGroup = groups.get(2);
        String authority = authorityGroup != null ? authorityGroup.value : null;
        RegexGroup pathGroup = groups.get(3);
        String pathStr = pathGroup != null ? pathGroup.value : null;
        // Only the path defaults to empty. The other parts stay null when absent, which tells a
        // missing query apart from the empty one after a bare '?'.
        pathStr = pathStr == null ? "" : pathStr;
        RegexGroup queryGroup = groups.get(4);
        String query = queryGroup != null ? queryGroup.value : null;
        RegexGroup fragmentGroup = groups.get(5);
        String fragment = fragmentGroup != null ? fragmentGroup.value : null;
        return new UriReference(scheme, authority, pathStr, query, fragment);
    }

    public static String getPathAndQuery(String url) {
        UriReference uri = parse(url);
        // An input that does not parse comes back unchanged. Otherwise the fragment is dropped and
        // an empty path becomes '/'.
        if (uri == null) return url;
        String path = uri.path;
        if (path.length() == 0) path = "/";
        String query = uri.query;
        String queryStr = query != null ? "?".concat(query) : "";
        return path + queryStr;
    }

    public static String removeDotSegments(String path) {
        if (!StringUtils.containsChar(path, '.')) return path;
        boolean absolute = StringUtils2.startsWith(path, "/", false);
        List segments = StringUtils.split(path, new char[]{'/'}, 0, 6);
        List normalized = new ArrayList();
        int idx = 0;
        // For example, /a/./b/../c splits into '', a, ., b, .., c. The empty lead stays, '.' is
        // skipped and '..' pops b, giving /a/c.
        for (Object item : segments) {
            if (idx++ < 0) {
                CollectionChecks.throwIndexOverflow();
                throw null;
            }
            String segment = (String) item;
            if (ObjectUtils.safeEquals(segment, ".")) {
                // A final '.' or '..' adds an empty segment so the result keeps its trailing
                // slash: /a/b/.. gives /a/.
                if (idx - 1 == segments.size() - 1) {
                    normalized.add("");
                }
            } else if (ObjectUtils.safeEquals(segment, "..")) {
                // When one segment is left, it is popped only if non-empty, so the leading empty
                // segment of an absolute path survives: /.. gives /.
                if (normalized.size() <= 1) {
                    if (normalized.size() == 1) {
                        Object first = normalized.get(0);
                        if (((CharSequence) first).length() > 0) {
                            normalized.remove(normalized.size() - 1);
                        }
                    }
                } else {
                    normalized.remove(normalized.size() - 1);
                }
                if (idx - 1 == segments.size() - 1) {
                    normalized.add("");
                }
            } else {
                normalized.add(segment);
            }
        }
        String result = CollectionUtils.joinToString(normalized, "/", null, null, null, 62);
        // Ensures an absolute input never comes back without its leading slash.
        return (absolute && !StringUtils2.startsWith(result, "/", false)) ? "/" + result : result;
    }
}
