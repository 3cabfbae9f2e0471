/*
 * Defines fourteen protobuf-lite extension fields on Kotlin metadata messages, all built once in
 * the static initializer. Each call names the containing message by its default instance, then
 * gives the default value, the field number and the wire type. Message-typed fields also give the
 * default instance of their payload type. Field numbers run from 100 to 104 and are distinct
 * within each containing type; Class, for example, uses 101 through 104. A parser reads these
 * fields from serialized messages only when the extension objects are registered with it.
 */
package metadata.extensions;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Constructor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.TypeParameter;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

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
        // Default instances act only as markers naming the message type each extension attaches
        // to.
        ProtoBuf.Constructor comparisonTarget = ProtoBuf.Constructor.getDefaultInstance();
        JvmProtoBuf.JvmMethodSignature featureBase = JvmProtoBuf.JvmMethodSignature.getDefaultInstance();
        WireFormat.FieldType messageType = WireFormat.FieldType.MESSAGE;
        // Singular message field 100 on Constructor; the empty JvmMethodSignature is both its
        // default value and its message prototype.
        participantTimeline = GeneratedMessageLite.newSingularGeneratedExtension(comparisonTarget, featureBase, featureBase, null, 100, messageType, JvmProtoBuf.JvmMethodSignature.class);
        ProtoBuf.Function unitTarget = ProtoBuf.Function.getDefaultInstance();
        // Same shape on Function, also at 100; the containing types differ, so the numbers do not
        // clash.
        participantRaceCard = GeneratedMessageLite.newSingularGeneratedExtension(unitTarget, featureBase, featureBase, null, 100, messageType, JvmProtoBuf.JvmMethodSignature.class);
        // Plain int32 field 101 on Function, defaulting to 0; a scalar needs no message prototype
        // or enum map, hence the nulls.
        raceLiveTracking = GeneratedMessageLite.newSingularGeneratedExtension(unitTarget, 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        ProtoBuf.Property participantDetailTarget = ProtoBuf.Property.getDefaultInstance();
        JvmProtoBuf.JvmPropertySignature participantBase = JvmProtoBuf.JvmPropertySignature.getDefaultInstance();
        // Property gets a JvmPropertySignature at 100 and an int32 at 101 defaulting to 0.
        participantAfter = GeneratedMessageLite.newSingularGeneratedExtension(participantDetailTarget, participantBase, participantBase, null, 100, messageType, JvmProtoBuf.JvmPropertySignature.class);
        participantAfterFlag = GeneratedMessageLite.newSingularGeneratedExtension(participantDetailTarget, 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        ProtoBuf.Type timelineTarget = ProtoBuf.Type.getDefaultInstance();
        ProtoBuf.Annotation filterTarget = ProtoBuf.Annotation.getDefaultInstance();
        // Repeated, unpacked Annotation list at 100 on Type; repeated extensions take no default
        // value and read as an empty list when absent.
        sponsorItem = GeneratedMessageLite.newRepeatedGeneratedExtension(timelineTarget, filterTarget, null, 100, messageType, false, ProtoBuf.Annotation.class);
        // Bool field 101 on Type, defaulting to false.
        sponsorLogo = GeneratedMessageLite.newSingularGeneratedExtension(timelineTarget, Boolean.FALSE, null, null, 101, WireFormat.FieldType.BOOL, Boolean.class);
        // The same repeated Annotation list at 100, attached to TypeParameter instead.
        filterItem = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeParameter.getDefaultInstance(), filterTarget, null, 100, messageType, false, ProtoBuf.Annotation.class);
        ProtoBuf.Class participantTarget = ProtoBuf.Class.getDefaultInstance();
        // Class carries an int32 at 101, a repeated Property list at 102 and two more int32 fields
        // at 103 and 104, each scalar defaulting to 0.
        filterCount = GeneratedMessageLite.newSingularGeneratedExtension(participantTarget, 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        unitItem = GeneratedMessageLite.newRepeatedGeneratedExtension(participantTarget, participantDetailTarget, null, 102, messageType, false, ProtoBuf.Property.class);
        unitIndex = GeneratedMessageLite.newSingularGeneratedExtension(participantTarget, 0, null, null, 103, WireFormat.FieldType.INT32, Integer.class);
        unitCount = GeneratedMessageLite.newSingularGeneratedExtension(participantTarget, 0, null, null, 104, WireFormat.FieldType.INT32, Integer.class);
        ProtoBuf.Package sponsorTarget = ProtoBuf.Package.getDefaultInstance();
        // Package reuses numbers 101 and 102 for an int32 and a Property list, since numbers only
        // have to be unique per containing type.
        featureCount = GeneratedMessageLite.newSingularGeneratedExtension(sponsorTarget, 0, null, null, 101, WireFormat.FieldType.INT32, Integer.class);
        featureItem = GeneratedMessageLite.newRepeatedGeneratedExtension(sponsorTarget, participantDetailTarget, null, 102, messageType, false, ProtoBuf.Property.class);
    }
}
