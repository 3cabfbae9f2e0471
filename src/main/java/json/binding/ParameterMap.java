/*
 * Presents a list of Kotlin parameters and a parallel array of values as a map in which slots
 * holding Sentinels.ABSENT count as missing. getEntries pairs keys with values by list position
 * and drops absent ones, while containsKey and get index the array by each parameter's getIndex().
 * put stores nothing, and the other overrides turn away keys that are not KParameter.
 */
package json.binding;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import checks.Intrinsics;

import kotlin.reflect.KParameter;

import collections.CollectionUtils;
import kotlin.collections.AbstractMutableMap;

import kotlin.reflect.KParameter;

import lists.ListUtils;

public final class ParameterMap extends AbstractMutableMap {
   public final List parameterKeys;
   public final Object[] values;

   /**
    * values must be at least as long as parameterKeys, or getEntries indexes past its end.
    */
   public ParameterMap(List parameterKeys, Object[] values) {
      super();
      Intrinsics.q("parameterKeys", parameterKeys);
      this.parameterKeys = parameterKeys;
      this.values = values;
   }

   @Override
   public Set getEntries() {
      Iterable keys = (Iterable)this.parameterKeys;
      // Entries are first collected in key order and then filtered. Pairing here uses list
      // position, so this view matches get only when each key's getIndex() equals its position.
      List entries = (List)(new ArrayList(CollectionUtils.collectionSizeOrDefault(keys)));
      Iterator keyIterator = keys.iterator();
      int index = 0;

      while(keyIterator.hasNext()) {
         Object next = keyIterator.next();
         int nextIndex = index + 1;
         // index turns negative only after more than Integer.MAX_VALUE keys. That case goes to
         // ListUtils.throwIndexOverflow, and the throw null after it stops the loop from going on.
         if(index < 0) {
            ListUtils.throwIndexOverflow();
            throw null;
         }

         KParameter key = (KParameter)next;
         entries.add(new AbstractMap.SimpleEntry(key, this.values[index]));
         index = nextIndex;
      }

      // A LinkedHashSet keeps the surviving entries in parameter order.
      Set result = (Set)(new LinkedHashSet());
      Iterator entryIterator = entries.iterator();

      // Only parameters that were given a value are reported.
      while(entryIterator.hasNext()) {
         Object entry = entryIterator.next();
         if(((AbstractMap.SimpleEntry)entry).getValue() != Sentinels.ABSENT) {
            result.add(entry);
         }
      }

      return result;
   }

   @Override
   public boolean containsKey(Object key) {
      boolean contains = key instanceof KParameter;
      boolean notFound = false;
      if(!contains) {
         return false;
      } else {
         KParameter parameter = (KParameter)key;
         Intrinsics.q("key", parameter);
         // The lookup uses the parameter's own index, so a stored null still counts as present;
         // only ABSENT counts as missing.
         int index = ((KParameter)parameter).getIndex();
         contains = notFound;
         if(this.values[index] != Sentinels.ABSENT) {
            contains = true;
         }

         return contains;
      }
   }

   @Override
   public Object get(Object key) {
      if(!(key instanceof KParameter)) {
         return null;
      } else {
         KParameter parameter = (KParameter)key;
         Intrinsics.q("key", parameter);
         Object value = this.values[((KParameter)parameter).getIndex()];
         // ABSENT becomes null, so get cannot tell an absent parameter from one whose value is
         // null; containsKey can.
         return value == Sentinels.ABSENT?null:value;
      }
   }

   @Override
   public Object getOrDefault(Object key, Object defaultValue) {
      return !(key instanceof KParameter)?defaultValue:super.getOrDefault((KParameter)key, defaultValue);
   }

   @Override
   public Object put(Object key, Object value) {
      // The key must be a KParameter or the cast throws ClassCastException. The value is dropped,
      // and the values array is left unchanged.
      Intrinsics.q("key", (KParameter)key);
      return null;
   }

   @Override
   public Object remove(Object key) {
      return !(key instanceof KParameter)?null:super.remove((KParameter)key);
   }

   @Override
   public boolean remove(Object key, Object value) {
      return !(key instanceof KParameter)?false:super.remove((KParameter)key, value);
   }
}
