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
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Registers message extensions, each keyed by its containing type and a field number. A number
 * must stay unique within its containing type and must not change, since it is what identifies the
 * field in encoded data.
 */
public abstract class MetadataExtensions {
    public static final GeneratedMessageLite.GeneratedExtension featureCount;
    public static final GeneratedMessageLite.GeneratedExtension featureItem;
    public static final GeneratedMessageLite.GeneratedExtension filterCount;
    public static final GeneratedMessageLite.GeneratedExtension filterItem;
    public static final GeneratedMessageLite.GeneratedExtension participantAfter;
    public static final GeneratedMessageLite.GeneratedExtension participantAfterFlag;
    public static final GeneratedMessageLite.GeneratedExtension participantRaceCard;
    public static final GeneratedMessageLite.GeneratedExtension participantTimeline;
    public static final GeneratedMessageLite.GeneratedExtension raceLiveTracking;
    public static final GeneratedMessageLite.GeneratedExtension sponsorItem;
    public static final GeneratedMessageLite.GeneratedExtension sponsorLogo;
    public static final GeneratedMessageLite.GeneratedExtension unitCount;
    public static final GeneratedMessageLite.GeneratedExtension unitIndex;
    public static final GeneratedMessageLite.GeneratedExtension unitItem;

    static {
        // The default instances below must already be initialised, because each registration takes
        // one as its containing type or default value.
        ComparisonTarget comparisonTarget = ComparisonTarget.defaultInstance;
        FeatureBase featureBase = FeatureBase.defaultInstance;
        WireFormat$FieldType messageType = WireFormat$FieldType.MESSAGE;
        // ComparisonTarget uses only number 100, a message field whose default is the FeatureBase
        // default instance.
        participantTimeline = GeneratedMessageLite.newSingularGeneratedExtension(comparisonTarget, featureBase, featureBase, null, 100, messageType, FeatureBase.class);
        UnitTarget unitTarget = UnitTarget.defaultInstance;
        // UnitTarget uses 100 (message) and 101 (INT32, default 0).
        participantRaceCard = GeneratedMessageLite.newSingularGeneratedExtension(unitTarget, featureBase, featureBase, null, 100, messageType, FeatureBase.class);
        raceLiveTracking = GeneratedMessageLite.newSingularGeneratedExtension(unitTarget, 0, null, null, 101, WireFormat$FieldType.INT32, Integer.class);
        ParticipantDetailTarget participantDetailTarget = ParticipantDetailTarget.defaultInstance;
        ParticipantBase participantBase = ParticipantBase.defaultInstance;
        // ParticipantDetailTarget also uses 100 (message) and 101 (INT32).
        participantAfter = GeneratedMessageLite.newSingularGeneratedExtension(participantDetailTarget, participantBase, participantBase, null, 100, messageType, ParticipantBase.class);
        participantAfterFlag = GeneratedMessageLite.newSingularGeneratedExtension(participantDetailTarget, 0, null, null, 101, WireFormat$FieldType.INT32, Integer.class);
        TimelineTarget timelineTarget = TimelineTarget.defaultInstance;
        FilterTarget filterTarget = FilterTarget.defaultInstance;
        // TimelineTarget uses 100 (message) and 101 (BOOL, default false).
        sponsorItem = GeneratedMessageLite.newRepeatedGeneratedExtension(timelineTarget, filterTarget, null, 100, messageType, false, FilterTarget.class);
        sponsorLogo = GeneratedMessageLite.newSingularGeneratedExtension(timelineTarget, Boolean.FALSE, null, null, 101, WireFormat$FieldType.BOOL, Boolean.class);
        filterItem = GeneratedMessageLite.newRepeatedGeneratedExtension(FeatureTarget.defaultInstance, filterTarget, null, 100, messageType, false, FilterTarget.class);
        ParticipantTarget participantTarget = ParticipantTarget.defaultInstance;
        // ParticipantTarget uses 101 to 104, so a new extension on it needs another free number.
        filterCount = GeneratedMessageLite.newSingularGeneratedExtension(participantTarget, 0, null, null, 101, WireFormat$FieldType.INT32, Integer.class);
        unitItem = GeneratedMessageLite.newRepeatedGeneratedExtension(participantTarget, participantDetailTarget, null, 102, messageType, false, ParticipantDetailTarget.class);
        unitIndex = GeneratedMessageLite.newSingularGeneratedExtension(participantTarget, 0, null, null, 103, WireFormat$FieldType.INT32, Integer.class);
        unitCount = GeneratedMessageLite.newSingularGeneratedExtension(participantTarget, 0, null, null, 104, WireFormat$FieldType.INT32, Integer.class);
        SponsorTarget sponsorTarget = SponsorTarget.defaultInstance;
        // SponsorTarget uses 101 (INT32) and 102 (message).
        featureCount = GeneratedMessageLite.newSingularGeneratedExtension(sponsorTarget, 0, null, null, 101, WireFormat$FieldType.INT32, Integer.class);
        featureItem = GeneratedMessageLite.newRepeatedGeneratedExtension(sponsorTarget, participantDetailTarget, null, 102, messageType, false, ParticipantDetailTarget.class);
    }
}
