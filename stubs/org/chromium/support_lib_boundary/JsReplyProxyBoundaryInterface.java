// Stand-in: the WebView support library's boundary interface JsReplyProxyBoundaryInterface (androidx.webkit, served only
// as an AAR); nothing here reaches into a WebView APK.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface {
}
