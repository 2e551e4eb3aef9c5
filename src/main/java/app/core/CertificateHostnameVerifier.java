/*
 * Accepts the hostname only if the peer's first certificate passes CertificateChecker.check for
 * it; any SSLException along the way is logged and yields false.
 */
package app.core;

import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

/**
 * 验证服务器域名是否和证书上的一致
 *
 * @see HostnameVerifier
 */
public class CertificateHostnameVerifier implements HostnameVerifier {

    @Override
    public final boolean verify(final String hostname, final SSLSession session) {
        final String className = "";
        try {
            // Index 0 is the peer's own certificate; an unverified peer makes getPeerCertificates
            // throw SSLPeerUnverifiedException, an SSLException, so the result is false.
            final X509Certificate certificate = (X509Certificate) session.getPeerCertificates()[0];
            Logger.debug(className, "verify: certificate is : " + certificate.getSubjectDN().getName());
            CertificateChecker.check(hostname, certificate, true);
            return true;
        } catch (final SSLException e) {
            Logger.error(className, "SSLException : " + e.getMessage());
            return false;
        }
    }
}
