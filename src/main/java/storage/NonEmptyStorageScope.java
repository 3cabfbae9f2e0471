/*
 * Wraps annotations produced by a compute function under a StorageManager and always reports
 * itself as non-empty.
 */
package storage;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

public final class NonEmptyStorageScope extends DeserializedAnnotations {
  public NonEmptyStorageScope(StorageManager storageManager, Function0 computeFunction) {
    super(storageManager, computeFunction);
    Intrinsics.q("storageManager", storageManager);
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }
}
