/*
 * Restricts a WebView through a fixed series of setting changes run by applySecurity. File,
 * content and geolocation access are turned off, three named JavaScript interfaces are removed,
 * and mixed content is forbidden.
 */
package app.core;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSecurity {

    public static void applySecurity(WebView webView) {
        WebSettings s = webView.getSettings();
        disableFileAccess(s);
        removeJsInterfaces(webView);
        applyExtraSettings(s);
        disableGeolocation(s);
        setSafeMixedContentMode(s);
        disableContentAccess(s);
    }

    public static void disableFileAccess(WebSettings s) {
        s.setAllowFileAccess(false);
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);
    }

    public static void removeJsInterfaces(WebView v) {
        v.removeJavascriptInterface("searchBoxJavaBridge_");
        v.removeJavascriptInterface("accessibility");
        v.removeJavascriptInterface("accessibilityTraversal");
    }

    public static void applyExtraSettings(WebSettings s) {
    }

    public static void disableGeolocation(WebSettings s) {
        s.setGeolocationEnabled(false);
    }

    public static void setSafeMixedContentMode(WebSettings s) {
        //Allows HTTPS pages to load only HTTPS resources.
        s.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    public static void disableContentAccess(WebSettings s) {
        s.setAllowContentAccess(false);

    }

}
