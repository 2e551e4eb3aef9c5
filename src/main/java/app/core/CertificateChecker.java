/*
 * Verifies that a certificate names the given host. It returns on the first matching name and
 * throws SSLException when none match.
 */
package app.core;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.SSLException;

/**
 * Checks a host name against a certificate's DNS names (its subject alternative names, else its
 * common name); "*.example.com" covers one label when wildcards are allowed.
 */
public final class CertificateChecker {
    private CertificateChecker() {
    }

    public static void check(String hostname, X509Certificate certificate, boolean allowWildcard) throws SSLException {
        List<String> names = new ArrayList<>();
        try {
            Collection<List<?>> alternatives = certificate.getSubjectAlternativeNames();
            if (alternatives != null) {
                for (List<?> entry : alternatives) {
                    // Type 2 is a dNSName entry; IP addresses and other kinds are skipped.
                    if (entry.size() > 1 && Integer.valueOf(2).equals(entry.get(0))) {
                        names.add(String.valueOf(entry.get(1)));
                    }
                }
            }
        } catch (CertificateParsingException e) {
            throw new SSLException(e);
        }
        if (names.isEmpty()) {
            // The common name is read only when the certificate lists no DNS names.
            for (String part : certificate.getSubjectX500Principal().getName().split(",")) {
                if (part.trim().startsWith("CN=")) {
                    names.add(part.trim().substring(3));
                }
            }
        }
        String host = hostname == null ? "" : hostname.toLowerCase(Locale.ROOT);
        for (String name : names) {
            String pattern = name.toLowerCase(Locale.ROOT);
            if (pattern.equals(host)) {
                return;
            }
            // The host must end with the pattern minus '*', and its first dot must start that
            // suffix. So "*.example.com" covers "a.example.com" (dot at 1 = 13 - 13 + 1) but not
            // "a.b.example.com" (dot at 1, needs 3).
            if (allowWildcard && pattern.startsWith("*.") && host.endsWith(pattern.substring(1))
                    && host.indexOf('.') == host.length() - pattern.length() + 1) {
                return;
            }
        }
        throw new SSLException("hostname " + hostname + " not verified: " + names);
    }
}
