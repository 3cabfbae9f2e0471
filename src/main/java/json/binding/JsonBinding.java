/*
 * Immutable value object that pairs a JSON name with its JsonAdapter, Kotlin property, optional
 * constructor parameter and property index. It provides field-by-field equals, hashCode and
 * toString.
 */
package json.binding;

import checks.Intrinsics;

import kotlin.reflect.KParameter;
import kotlin.reflect.KProperty1;

import com.squareup.moshi.JsonAdapter;

public final class JsonBinding {
   public final JsonAdapter adapter;
   public final String jsonName;
   public final KParameter parameter;
   public final int propertyIndex;
   public final KProperty1 property;

   public JsonBinding(String jsonName, JsonAdapter adapter, KProperty1 property, KParameter parameter, int propertyIndex) {
      super();
      Intrinsics.q("jsonName", jsonName);
      this.jsonName = jsonName;
      this.adapter = adapter;
      this.property = property;
      this.parameter = parameter;
      this.propertyIndex = propertyIndex;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof JsonBinding)) {
         return false;
      } else {
         JsonBinding binding = (JsonBinding)other;
         // Fields are compared in the same order hashCode combines them. The first mismatch ends
         // the check, and propertyIndex is compared as a plain int.
         if(!Intrinsics.h(this.jsonName, binding.jsonName)) {
            return false;
         } else if(!Intrinsics.h(this.adapter, binding.adapter)) {
            return false;
         } else if(!Intrinsics.h(this.property, binding.property)) {
            return false;
         } else if(!Intrinsics.h(this.parameter, binding.parameter)) {
            return false;
         } else {
            return this.propertyIndex == binding.propertyIndex;
         }
      }
   }

   @Override
   public int hashCode() {
      // adapter and property are dereferenced directly here, so they must be non-null for
      // hashCode. Only parameter may be null, and it then contributes 0.
      int jsonNameHash = this.jsonName.hashCode();
      int adapterHash = this.adapter.hashCode();
      int propertyHash = this.property.hashCode();
      KParameter parameter = this.parameter;
      int parameterHash;
      if(parameter == null) {
         parameterHash = 0;
      } else {
         parameterHash = parameter.hashCode();
      }

      // Folds the field hashes with multiplier 31 in field order, letting int overflow wrap. With
      // hashes 1, 1, 1, 1 and propertyIndex 2: ((1*31+1)*31+1)*31+1 = 30784, then 30784*31+2 =
      // 954306.
      return (((jsonNameHash * 31 + adapterHash) * 31 + propertyHash) * 31 + parameterHash) * 31 + Integer.hashCode(this.propertyIndex);
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      // A null parameter prints as "null", because StringBuilder.append of a null Object writes
      // that text.
      builder.append("Binding(jsonName=");
      builder.append(this.jsonName);
      builder.append(", adapter=");
      builder.append(this.adapter);
      builder.append(", property=");
      builder.append(this.property);
      builder.append(", parameter=");
      builder.append(this.parameter);
      builder.append(", propertyIndex=");
      builder.append(this.propertyIndex);
      builder.append(')');
      return builder.toString();
   }
}
