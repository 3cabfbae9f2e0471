/*
 * Immutable answer option of a survey question: a uuid, the owning question's id, a value, a
 * display name and a sort order. compareTo passes this, the other option and getters for sort
 * order, then uuid, to p0_2.x. equals, hashCode and toString cover all five fields.
 */
package app.chat.model;

import com.garnoro.close.api.base.HashUtils;
import checks.Intrinsics;

public final class SurveyQuestionOption implements Comparable {


    public final String uuid;


    public final long surveyQuestionId;


    public final String value;


    public final String name;


    public final int sortOrder;

    public SurveyQuestionOption(final String uuid, final long surveyQuestionId, final String value, final String name, final int sortOrder) {
        Intrinsics.q("uuid", uuid);
        Intrinsics.q("value", value);
        Intrinsics.q("name", name);
        this.uuid = uuid;
        this.surveyQuestionId = surveyQuestionId;
        this.value = value;
        this.name = name;
        this.sortOrder = sortOrder;
    }

    public final String getUuid() {
        return this.uuid;
    }

    @Override
    public final int compareTo(final Object o) {
        // The cast comes before the check, so an argument of another type ends in
        // ClassCastException, not in the Intrinsics.q call.
        final SurveyQuestionOption surveyQuestionOption = (SurveyQuestionOption) o;
        Intrinsics.q("other", surveyQuestionOption);
        // Only sortOrder and uuid are passed, so options from different questions are ordered
        // without regard to surveyQuestionId, value or name.
        return com.google.android.gms.measurement.internal.p0_2.x(this, surveyQuestionOption, SurveyQuestionOptionSortOrderGetter.INSTANCE, SurveyQuestionOptionUuidGetter.INSTANCE);
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SurveyQuestionOption)) {
            return false;
        }
        final SurveyQuestionOption surveyQuestionOption = (SurveyQuestionOption) other;
        if (!Intrinsics.h(this.uuid, surveyQuestionOption.uuid)) {
            return false;
        }
        if (this.surveyQuestionId != surveyQuestionOption.surveyQuestionId) {
            return false;
        }
        if (!Intrinsics.h(this.value, surveyQuestionOption.value)) {
            return false;
        }
        if (!Intrinsics.h(this.name, surveyQuestionOption.name)) {
            return false;
        }
        if (this.sortOrder != surveyQuestionOption.sortOrder) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash chain: uuid's hash times 31, then the question id through jm.e0_2.i, value and name
        // through HashUtils.hashString, with sortOrder's Integer hash added last.
        return Integer.hashCode(this.sortOrder) + HashUtils.hashString(this.name, HashUtils.hashString(this.value, jm.e0_2.i(this.uuid.hashCode() * 31, this.surveyQuestionId), 31), 31);
    }

    @Override
    public final String toString() {
        return android.support.v4.media.session.a.m(new StringBuilder("SurveyQuestionOption(uuid=").append(this.uuid).append(", surveyQuestionId=").append(this.surveyQuestionId).append(", value=").append(this.value).append(", name=").append(this.name).append(", sortOrder="), this.sortOrder, ')');
    }
}
