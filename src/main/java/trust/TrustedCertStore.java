/*
 * Indexes CA certificates by subject name, so an issuer is looked up by a certificate's issuer
 * name and then confirmed by checking the signature with each candidate's public key. The
 * constructor fills the map once and findIssuer only reads it, while equality and hashing go by
 * the map.
 */
package trust;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import je.d_2;

/**
 * TrustedCertStore finds trusted CA certificates.
 * There may be more than one CA certificate for a
 * given principal.
 */

public final class TrustedCertStore implements IssuerSource {

    /**
     * Insertion-ordered map to insertion-ordered sets, so several CAs sharing one subject are all
     * kept and tried in the order they were passed in.
     */
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    public TrustedCertStore(final X509Certificate... caCerts) {

        certsBySubject = new LinkedHashMap<>();

        for (X509Certificate caCert : caCerts) {

            final X500Principal subject = caCert.getSubjectX500Principal();
            Set<X509Certificate> certs = certsBySubject.get(subject);

            if (certs == null) {

                certs = new LinkedHashSet<>();
                certsBySubject.put(subject, certs);

            }

            // Passing an equal certificate twice stores it once, since the set ignores the
            // duplicate.
            certs.add(caCert);

        }

    }

    // IssuerSource
    @Override
    public final X509Certificate findIssuer(final X509Certificate cert) {

        final X500Principal issuer = cert.getIssuerX500Principal();
        // When no CA has a matching subject, the result is null without any signature check.
        final Set<X509Certificate> candidates = certsBySubject.get(issuer);

        if (candidates == null) {

            return null;

        }

        for (final X509Certificate candidate : candidates) {

            try {

                // verify throws when the signature does not check out with this key, so the first
                // candidate that passes is returned, and null follows if none does.
                cert.verify(candidate.getPublicKey());
                return candidate;

            } catch (final Exception ignored) {

                // Not signed by this candidate, try the next one

            }

        }

        return null;

    }

    @Override
    public final boolean equals(final Object other) {

        if (other == this) {

            return true;

        }

        if (!(other instanceof TrustedCertStore)) {

            return false;

        }

        return d_2.h(((TrustedCertStore) other).certsBySubject, certsBySubject);

    }

    @Override
    public final int hashCode() {

        return certsBySubject.hashCode();

    }

} // End of TrustedCertStore.java
