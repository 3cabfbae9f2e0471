package app.meta;

import kotlin.reflect.jvm.internal.impl.protobuf.WireFormat$FieldType;
import kotlin.reflect.jvm.internal.impl.protobuf.r_2;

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
        packageFqName = r_2.h(ProtoPackage.defaultInstance, 0, null, 151, WireFormat$FieldType.INT32, Integer.class);
        ProtoAnnotation annotation = ProtoAnnotation.defaultInstance;
        ProtoClass protoClass = ProtoClass.defaultInstance;
        WireFormat$FieldType wireFormat$FieldType = WireFormat$FieldType.MESSAGE;
        // Each declaration kind gets a repeated annotation extension under field number 150; the
        // property getter and setter use 152 and 153 instead.
        classProto = r_2.g(protoClass, annotation, 150, wireFormat$FieldType, ProtoAnnotation.class);
        constructorProto = r_2.g(ProtoConstructor.defaultInstance, annotation, 150, wireFormat$FieldType, ProtoAnnotation.class);
        functionProto = r_2.g(ProtoFunction.defaultInstance, annotation, 150, wireFormat$FieldType, ProtoAnnotation.class);
        propertyProto = r_2.g(ProtoProperty.defaultInstance, annotation, 150, wireFormat$FieldType, ProtoAnnotation.class);
        // The getter and setter annotations live on the property message too, so they need their
        // own field numbers to stay apart from 150.
        propertyGetterProto = r_2.g(ProtoProperty.defaultInstance, annotation, 152, wireFormat$FieldType, ProtoAnnotation.class);
        propertySetterProto = r_2.g(ProtoProperty.defaultInstance, annotation, 153, wireFormat$FieldType, ProtoAnnotation.class);
        ProtoProperty property = ProtoProperty.defaultInstance;
        ProtoAnnotationValue annotationValue = ProtoAnnotationValue.defaultInstance;
        // The property annotation value is a single message extension with 151 as its field
        // number, and it defaults to the default annotation value.
        propertyAnnotation = r_2.h(property, annotationValue, annotationValue, 151, wireFormat$FieldType, ProtoAnnotationValue.class);
        typeAliasProto = r_2.g(ProtoTypeAlias.defaultInstance, annotation, 150, wireFormat$FieldType, ProtoAnnotation.class);
        enumEntryProto = r_2.g(ProtoEnumEntry.defaultInstance, annotation, 150, wireFormat$FieldType, ProtoAnnotation.class);
        typeProto = r_2.g(ProtoType.defaultInstance, annotation, 150, wireFormat$FieldType, ProtoAnnotation.class);
        typeParameterProto = r_2.g(ProtoTypeParameter.defaultInstance, annotation, 150, wireFormat$FieldType, ProtoAnnotation.class);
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
