/*
 * Declares Kotlin-metadata protobuf extensions that attach annotation data to the metadata
 * messages for packages, classes, constructors, functions, properties, type aliases, enum entries,
 * types and type parameters. The static block builds every descriptor once, when the class is
 * initialised. registerAllExtensions adds all twelve to a registry. A parser needs that registry
 * for these field numbers to be read back as typed extensions.
 */
package app.meta;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public abstract class MetadataExtensions {
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension packageFqName;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension classProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension constructorProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension functionProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension propertyProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension propertyGetterProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension propertySetterProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension propertyAnnotation;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension typeAliasProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension enumEntryProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension typeProto;
    public static final kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension typeParameterProto;

    static {
        // Singular int32 extension on Package at field 151, with a default value of 0.
        packageFqName = GeneratedMessageLite.newSingularGeneratedExtension(ProtoBuf.Package.getDefaultInstance(), 0, null, null, 151, WireFormat.FieldType.INT32, Integer.class);
        ProtoBuf.Annotation annotation = ProtoBuf.Annotation.getDefaultInstance();
        ProtoBuf.Class protoClass = ProtoBuf.Class.getDefaultInstance();
        // Every other extension carries message values, so the MESSAGE wire type is fetched once
        // and reused.
        WireFormat.FieldType wireFormat$FieldType = WireFormat.FieldType.MESSAGE;
        // Repeated, non-packed list of Annotation messages on Class at field 150. The same field
        // number is used on each message type below, which is allowed because extension numbers
        // only need to be unique within one containing message.
        classProto = GeneratedMessageLite.newRepeatedGeneratedExtension(protoClass, annotation, null, 150, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        constructorProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Constructor.getDefaultInstance(), annotation, null, 150, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        functionProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Function.getDefaultInstance(), annotation, null, 150, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        propertyProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Property.getDefaultInstance(), annotation, null, 150, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        // Getter and setter annotations live on the Property message itself, at fields 152 and
        // 153. This keeps them apart from the property's own annotations at 150.
        propertyGetterProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Property.getDefaultInstance(), annotation, null, 152, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        propertySetterProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Property.getDefaultInstance(), annotation, null, 153, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        ProtoBuf.Property property = ProtoBuf.Property.getDefaultInstance();
        ProtoBuf.Annotation.Argument.Value annotationValue = ProtoBuf.Annotation.Argument.Value.getDefaultInstance();
        // Singular extension on Property at field 151, holding one annotation argument Value. The
        // Value default instance serves as both its default value and the message prototype used
        // for parsing.
        propertyAnnotation = GeneratedMessageLite.newSingularGeneratedExtension(property, annotationValue, annotationValue, null, 151, wireFormat$FieldType, ProtoBuf.Annotation.Argument.Value.class);
        typeAliasProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeAlias.getDefaultInstance(), annotation, null, 150, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        enumEntryProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.EnumEntry.getDefaultInstance(), annotation, null, 150, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        typeProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.Type.getDefaultInstance(), annotation, null, 150, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
        typeParameterProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoBuf.TypeParameter.getDefaultInstance(), annotation, null, 150, wireFormat$FieldType, false, ProtoBuf.Annotation.class);
    }

    /**
     * Must be called on a registry before parsing metadata; extension fields missing from the
     * registry are not decoded into these typed values.
     */
    public static void registerAllExtensions(kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite registry) {
        registry.add(packageFqName);
        registry.add(classProto);
        registry.add(constructorProto);
        registry.add(functionProto);
        registry.add(propertyProto);
        registry.add(propertyGetterProto);
        registry.add(propertySetterProto);
        registry.add(propertyAnnotation);
        registry.add(typeAliasProto);
        registry.add(enumEntryProto);
        registry.add(typeProto);
        registry.add(typeParameterProto);
    }
}
