/*
 * Holds one translated event-type label. The constructor copies label into locale, and getLanguage
 * returns it, so label, locale and the language always give the same string. equals and hashCode
 * cover only eventType, label and translation, leaving out id and locale.
 */
package app.chat.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * Translation of one chat event type for one language: label is the language the translation is
 * in, so eventType and label together identify a row. id is assigned by the database (0 before
 * the first insert) and set after reading.
 */
public final class EventTypeTranslation {


    public final String eventType;


    public final String label;

    /**
     * The language of the translation, under the name the sync code keys rows by; same as label.
     */
    public final String locale;


    public final String translation;


    /**
     * id is mutable and outside equals and hashCode, so setting it after an insert leaves the
     * translation equal to its unsaved copy, and its hash in a set stays stable.
     */
    public long id;

    public EventTypeTranslation(final String eventType, final String label, final String translation) {
        this.eventType = eventType;
        this.label = label;
        this.locale = label;
        this.translation = translation;
    }

    /** The language of the translation (the locale), as the translation map keys it. */
    public final String getLanguage() {
        return this.locale;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventTypeTranslation)) {
            return false;
        }
        final EventTypeTranslation eventTypeTranslation = (EventTypeTranslation) other;
        // For example, eventType "a", label "de" and translation "x" with id 0 equal the same
        // three values with id 7; locale needs no check because it always equals label.
        return Intrinsics.areEqual(this.eventType, eventTypeTranslation.eventType)
                && Intrinsics.areEqual(this.label, eventTypeTranslation.label)
                && Intrinsics.areEqual(this.translation, eventTypeTranslation.translation);
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.eventType, this.label, this.translation);
    }

    @Override
    public final String toString() {
        return "EventTypeTranslation(eventType=" + this.eventType + ", label=" + this.label + ", translation=" + this.translation + ")";
    }
}
