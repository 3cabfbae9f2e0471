package app.meta;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;

import proto.ProtoAnnotation;
import proto.ProtoAnnotationValue;
import proto.ProtoClass;
import proto.ProtoConstructor;
import proto.ProtoEnumEntry;
import proto.ProtoFunction;
import proto.ProtoPackage;
import proto.ProtoProperty;
import proto.ProtoType;
import proto.ProtoTypeAlias;
import proto.ProtoTypeParameter;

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
        // Package names are stored as an INT32 extension with field number 151 on the package
        // message.
        packageFqName = GeneratedMessageLite.newSingularGeneratedExtension(ProtoPackage.defaultInstance, 0, null, null, 151, WireFormat$FieldType.INT32, Integer.class);
        ProtoAnnotation annotation = ProtoAnnotation.defaultInstance;
        ProtoClass protoClass = ProtoClass.defaultInstance;
        WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.MESSAGE;
        // Each declaration kind gets a repeated annotation extension under field number 150; the
        // property getter and setter use 152 and 153 instead.
        classProto = GeneratedMessageLite.newRepeatedGeneratedExtension(protoClass, annotation, null, 150, wireFormat$FieldType, false, ProtoAnnotation.class);
        constructorProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoConstructor.defaultInstance, annotation, null, 150, wireFormat$FieldType, false, ProtoAnnotation.class);
        functionProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoFunction.defaultInstance, annotation, null, 150, wireFormat$FieldType, false, ProtoAnnotation.class);
        propertyProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoProperty.defaultInstance, annotation, null, 150, wireFormat$FieldType, false, ProtoAnnotation.class);
        // The getter and setter annotations live on the property message too, so they need their
        // own field numbers to stay apart from 150.
        propertyGetterProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoProperty.defaultInstance, annotation, null, 152, wireFormat$FieldType, false, ProtoAnnotation.class);
        propertySetterProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoProperty.defaultInstance, annotation, null, 153, wireFormat$FieldType, false, ProtoAnnotation.class);
        ProtoProperty property = ProtoProperty.defaultInstance;
        ProtoAnnotationValue annotationValue = ProtoAnnotationValue.defaultInstance;
        // The property annotation value is a single message extension with 151 as its field
        // number, and it defaults to the default annotation value.
        propertyAnnotation = GeneratedMessageLite.newSingularGeneratedExtension(property, annotationValue, annotationValue, null, 151, wireFormat$FieldType, ProtoAnnotationValue.class);
        typeAliasProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoTypeAlias.defaultInstance, annotation, null, 150, wireFormat$FieldType, false, ProtoAnnotation.class);
        enumEntryProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoEnumEntry.defaultInstance, annotation, null, 150, wireFormat$FieldType, false, ProtoAnnotation.class);
        typeProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoType.defaultInstance, annotation, null, 150, wireFormat$FieldType, false, ProtoAnnotation.class);
        typeParameterProto = GeneratedMessageLite.newRepeatedGeneratedExtension(ProtoTypeParameter.defaultInstance, annotation, null, 150, wireFormat$FieldType, false, ProtoAnnotation.class);
    }

    /**
     * An extension that is left out of this registry is not recognised when parsing, so every
     * field declared above is added here.
     */
    public static void registerAllExtensions(kotlin.reflect.jvm.internal.impl.protobuf.i_2 registry) {
        registry.a(packageFqName);
        registry.a(classProto);
        registry.a(constructorProto);
        registry.a(functionProto);
        registry.a(propertyProto);
        registry.a(propertyGetterProto);
        registry.a(propertySetterProto);
        registry.a(propertyAnnotation);
        registry.a(typeAliasProto);
        registry.a(enumEntryProto);
        registry.a(typeProto);
        registry.a(typeParameterProto);
    }
}
