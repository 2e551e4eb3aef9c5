/*
 * Mutable holder for request settings: retry count, sample size, timeout and a set of string
 * parameters. All strings start as empty strings, not null, so getters return "" until a setter
 * runs, and the timeout defaults to 5000 ms.
 */
package app.core;

public class RequestOptions {

    /**
     * retryCount and sampleSize have setters but are read only through the public fields.
     */
    public int retryCount=1;

    public int sampleSize=1;

    public String appId="",url="",userAgent="",secret="",token="",cookie="",referer="",bannerId="",interstitialId="";

    public int timeoutMillis=5 * 1000;

    public void setSampleSize(int sampleSize) {
        this.sampleSize = sampleSize;
    }

    public String getAppId() {
        return appId;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public String getReferer() {
        return referer;
    }

    public String getToken() {
        return token;
    }

    public String getCookie() {
        return cookie;
    }

    public String getSecret() {
        return secret;
    }

    public String getUrl() {
        return url;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCookie(String cookie) {
        this.cookie = cookie;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRetryCount(int retry) {
        this.retryCount = retry;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        // Converts seconds to milliseconds: 30 is stored as 30000, which getTimeoutMillis then
        // returns.
        this.timeoutMillis= 1000 * timeoutSeconds;
    }
}
