/*
 * Holds one participant's snapshot: identity, names, chip code and start number, race timing and
 * distance, position, speed, follow and link flags, last passing, and GPS and pause details. The
 * constructor passes five fields to Checks.requireNonNullParameter and then assigns all twenty
 * public final fields, none of which is reassigned afterwards. equals, hashCode and toString each
 * walk the fields in declaration order. Two updates compare equal only when all twenty fields
 * match.
 */
package app.db.event;

import java.time.ZonedDateTime;

import app.ui.compose.HashCodes;
import runtime.Checks;
import nu.veldezo.event_core.data.model.LastPassing;
import nu.veldezo.event_core.data.model.ParticipantState;
import nu.veldezo.event_core.data.model.Positions;
import nu.veldezo.shared.data.model.Gender;
import app.ui.compose.HashCodes;

public final class ParticipantUpdate {
    public final long participantId;

    public final String firstName;

    public final String lastName;

    public final String chipCode;

    public final String startNumber;

    public final ZonedDateTime start;

    /**
     * finishTime is nullable; equals compares it with Checks.areEqual and hashCode counts a null
     * finish time as 0. pausedAt below is handled the same way.
     */
    public final ZonedDateTime finishTime;

    public final long raceId;

    public final double raceDistance;

    /**
     * This is a boxed Integer, so it can be null; equals and hashCode treat null as a value of its
     * own, and null hashes as 0.
     */
    public final Integer currentPosition;

    public final Gender gender;

    public final ParticipantState state;

    public final Positions positions;

    public final double speed;

    public final boolean isFollowing;

    public final LastPassing lastPassing;

    public final boolean isLinkedParticipant;

    /**
     * gpsEnabled and tracxPlus are Boolean objects with three states, true, false and null; a null
     * hashes as 0.
     */
    public final Boolean gpsEnabled;

    public final ZonedDateTime pausedAt;

    public final Boolean tracxPlus;

    public ParticipantUpdate(long participantId, String firstName, String lastName, String chipCode,
                              String startNumber, ZonedDateTime start, ZonedDateTime finishTime, long raceId,
                              double raceDistance, Integer currentPosition, Gender gender, ParticipantState state,
                              Positions positions, double speed, boolean isFollowing, LastPassing lastPassing,
                              boolean isLinkedParticipant, Boolean gpsEnabled, ZonedDateTime pausedAt, Boolean tracxPlus) {
        // Only these five values go to Checks, labelled with the snake_case names that toString
        // also prints. hashCode later calls hashCode directly on start, state and positions
        // without a null guard.
        Checks.requireNonNullParameter("first_name", firstName);
        Checks.requireNonNullParameter("last_name", lastName);
        Checks.requireNonNullParameter("start", start);
        Checks.requireNonNullParameter("state", state);
        Checks.requireNonNullParameter("positions", positions);
        this.participantId = participantId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.chipCode = chipCode;
        this.startNumber = startNumber;
        this.start = start;
        this.finishTime = finishTime;
        this.raceId = raceId;
        this.raceDistance = raceDistance;
        this.currentPosition = currentPosition;
        this.gender = gender;
        this.state = state;
        this.positions = positions;
        this.speed = speed;
        this.isFollowing = isFollowing;
        this.lastPassing = lastPassing;
        this.isLinkedParticipant = isLinkedParticipant;
        this.gpsEnabled = gpsEnabled;
        this.pausedAt = pausedAt;
        this.tracxPlus = tracxPlus;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ParticipantUpdate)) {
            return false;
        } else {
            ParticipantUpdate that = (ParticipantUpdate)other;
            // Primitives are compared with != and doubles with Double.compare, while nullable
            // objects go through Checks.areEqual. Because participantId is checked first, updates
            // about different participants are rejected after a single long comparison.
            if (this.participantId != that.participantId) {
                return false;
            } else if (!Checks.areEqual(this.firstName, that.firstName)) {
                return false;
            } else if (!Checks.areEqual(this.lastName, that.lastName)) {
                return false;
            } else if (!Checks.areEqual(this.chipCode, that.chipCode)) {
                return false;
            } else if (!Checks.areEqual(this.startNumber, that.startNumber)) {
                return false;
            } else if (!Checks.areEqual(this.start, that.start)) {
                return false;
            } else if (!Checks.areEqual(this.finishTime, that.finishTime)) {
                return false;
            } else if (this.raceId != that.raceId) {
                return false;
            } else if (Double.compare(this.raceDistance, that.raceDistance) != 0) {
                return false;
            } else if (!Checks.areEqual(this.currentPosition, that.currentPosition)) {
                return false;
            } else if (this.gender != that.gender) {
                return false;
            } else if (this.state != that.state) {
                return false;
            } else if (!Checks.areEqual(this.positions, that.positions)) {
                return false;
            } else if (Double.compare(this.speed, that.speed) != 0) {
                return false;
            } else if (this.isFollowing != that.isFollowing) {
                return false;
            } else if (!Checks.areEqual(this.lastPassing, that.lastPassing)) {
                return false;
            } else if (this.isLinkedParticipant != that.isLinkedParticipant) {
                return false;
            } else if (!Checks.areEqual(this.gpsEnabled, that.gpsEnabled)) {
                return false;
            } else if (!Checks.areEqual(this.pausedAt, that.pausedAt)) {
                return false;
            } else {
                return Checks.areEqual(this.tracxPlus, that.tracxPlus);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running result and multiplies by 31, in the same
        // field order that equals uses. As a worked start, participantId 5 gives Long.hashCode 5,
        // and times 31 that is 155 before firstName is folded in.
        int result = Long.hashCode(this.participantId) * 31;
        result = HashCodes.addString(this.firstName, result, 31);
        result = HashCodes.addString(this.lastName, result, 31);
        result = (result + (this.chipCode == null ? 0 : this.chipCode.hashCode())) * 31;
        result = (result + (this.startNumber == null ? 0 : this.startNumber.hashCode())) * 31;
        // This call has no null guard, unlike its neighbours, so it depends on start being
        // non-null; the same holds for state and positions below.
        result = (this.start.hashCode() + result) * 31;
        result = (result + (this.finishTime == null ? 0 : this.finishTime.hashCode())) * 31;
        result = android.support.v4.media.session.a.b(this.raceId, result, 31);
        result = HashCodes.addDouble(this.raceDistance, result, 31);
        result = (result + (this.currentPosition == null ? 0 : this.currentPosition.hashCode())) * 31;
        result = (result + (this.gender == null ? 0 : this.gender.hashCode())) * 31;
        result = (this.state.hashCode() + result) * 31;
        result = (this.positions.hashCode() + result) * 31;
        result = HashCodes.addDouble(this.speed, result, 31);
        result = HashCodes.addBoolean(this.isFollowing, result, 31);
        result = (result + (this.lastPassing == null ? 0 : this.lastPassing.hashCode())) * 31;
        result = HashCodes.addBoolean(this.isLinkedParticipant, result, 31);
        result = (result + (this.gpsEnabled == null ? 0 : this.gpsEnabled.hashCode())) * 31;
        result = (result + (this.pausedAt == null ? 0 : this.pausedAt.hashCode())) * 31;
        // The last field is added without the trailing multiply, so a tracxPlus of null, true or
        // false shifts the final hash by 0, 1231 or 1237.
        return result + (this.tracxPlus == null ? 0 : this.tracxPlus.hashCode());
    }

    @Override
    public final String toString() {
        // participantId is printed under the label id, and the other fields under snake_case
        // labels. String concatenation writes any null field as "null".
        return "ParticipantUpdate(id=" + this.participantId + ", first_name=" + this.firstName + ", last_name=" + this.lastName + ", chip_code=" + this.chipCode + ", start_number=" + this.startNumber + ", start=" + this.start + ", finish_time=" + this.finishTime + ", race_id=" + this.raceId + ", race_distance=" + this.raceDistance + ", current_position=" + this.currentPosition + ", gender=" + this.gender + ", state=" + this.state + ", positions=" + this.positions + ", speed=" + this.speed + ", is_following=" + this.isFollowing + ", last_passing=" + this.lastPassing + ", is_linked_participant=" + this.isLinkedParticipant + ", gps_enabled=" + this.gpsEnabled + ", paused_at=" + this.pausedAt + ", tracx_plus=" + this.tracxPlus + ")";
    }
}
