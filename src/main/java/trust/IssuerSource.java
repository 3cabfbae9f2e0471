package trust;

import java.security.cert.X509Certificate;

/**
 * Looks up the signing certificate of a given certificate; implementations return null rather than
 * throwing when none is found.
 */
public interface IssuerSource {

    /**
     * Attempts to find the certificate that issued
     * an X509 certificate.
     *
     * @param cert The X509 certificate.
     * @return The issuer's X509 certificate, or null if it could not be found.
     */

    X509Certificate findIssuer(X509Certificate cert);

} // End of IssuerSource.java
