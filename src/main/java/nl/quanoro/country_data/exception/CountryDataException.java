/*
 * An unchecked exception carrying only a message, so callers need not declare it.
 */
package nl.quanoro.country_data.exception;

/**
 * Thrown when the country data is read before the WorldInitializer has loaded it.
 */
public final class CountryDataException extends RuntimeException {

    public CountryDataException(String message) {
        super(message);
    }
}
