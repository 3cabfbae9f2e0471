package metadata.extensions;

import proto.ComparisonTarget;
import proto.FilterTarget;
import proto.FeatureTarget;
import proto.ParticipantDetailTarget;
import proto.ParticipantTarget;
import proto.SponsorTarget;
import proto.TimelineTarget;
import proto.UnitTarget;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.q_2;
import kotlin.reflect.jvm.internal.impl.protobuf.r_2;

/**
 * Registers message extensions, each keyed by its containing type and a field number. A number
 * must stay unique within its containing type and must not change, since it is what identifies the
 * field in encoded data.
 */
public abstract class MetadataExtensions {
    public static final q_2 featureCount;
    public static final q_2 featureItem;
    public static final q_2 filterCount;
    public static final q_2 filterItem;
    public static final q_2 participantAfter;
    public static final q_2 participantAfterFlag;
    public static final q_2 participantRaceCard;
    public static final q_2 participantTimeline;
    public static final q_2 raceLiveTracking;
    public static final q_2 sponsorItem;
    public static final q_2 sponsorLogo;
    public static final q_2 unitCount;
    public static final q_2 unitIndex;
    public static final q_2 unitItem;

    static {
        // The default instances below must already be initialised, because each registration takes
        // one as its containing type or default value.
        ComparisonTarget comparisonTarget = ComparisonTarget.defaultInstance;
        FeatureBase featureBase = FeatureBase.defaultInstance;
        WireFormat$FieldType messageType = WireFormat$FieldType.MESSAGE;
        // ComparisonTarget uses only number 100, a message field whose default is the FeatureBase
        // default instance.
        participantTimeline = r_2.h(comparisonTarget, featureBase, featureBase, 100, messageType, FeatureBase.class);
        UnitTarget unitTarget = UnitTarget.defaultInstance;
        // UnitTarget uses 100 (message) and 101 (INT32, default 0).
        participantRaceCard = r_2.h(unitTarget, featureBase, featureBase, 100, messageType, FeatureBase.class);
        raceLiveTracking = r_2.h(unitTarget, 0, null, 101, WireFormat$FieldType.INT32, Integer.class);
        ParticipantDetailTarget participantDetailTarget = ParticipantDetailTarget.defaultInstance;
        ParticipantBase participantBase = ParticipantBase.defaultInstance;
        // ParticipantDetailTarget also uses 100 (message) and 101 (INT32).
        participantAfter = r_2.h(participantDetailTarget, participantBase, participantBase, 100, messageType, ParticipantBase.class);
        participantAfterFlag = r_2.h(participantDetailTarget, 0, null, 101, WireFormat$FieldType.INT32, Integer.class);
        TimelineTarget timelineTarget = TimelineTarget.defaultInstance;
        FilterTarget filterTarget = FilterTarget.defaultInstance;
        // TimelineTarget uses 100 (message) and 101 (BOOL, default false).
        sponsorItem = r_2.g(timelineTarget, filterTarget, 100, messageType, FilterTarget.class);
        sponsorLogo = r_2.h(timelineTarget, Boolean.FALSE, null, 101, WireFormat$FieldType.BOOL, Boolean.class);
        filterItem = r_2.g(FeatureTarget.defaultInstance, filterTarget, 100, messageType, FilterTarget.class);
        ParticipantTarget participantTarget = ParticipantTarget.defaultInstance;
        // ParticipantTarget uses 101 to 104, so a new extension on it needs another free number.
        filterCount = r_2.h(participantTarget, 0, null, 101, WireFormat$FieldType.INT32, Integer.class);
        unitItem = r_2.g(participantTarget, participantDetailTarget, 102, messageType, ParticipantDetailTarget.class);
        unitIndex = r_2.h(participantTarget, 0, null, 103, WireFormat$FieldType.INT32, Integer.class);
        unitCount = r_2.h(participantTarget, 0, null, 104, WireFormat$FieldType.INT32, Integer.class);
        SponsorTarget sponsorTarget = SponsorTarget.defaultInstance;
        // SponsorTarget uses 101 (INT32) and 102 (message).
        featureCount = r_2.h(sponsorTarget, 0, null, 101, WireFormat$FieldType.INT32, Integer.class);
        featureItem = r_2.g(sponsorTarget, participantDetailTarget, 102, messageType, ParticipantDetailTarget.class);
    }
}
