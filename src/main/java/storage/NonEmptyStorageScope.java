package storage;

import kotlin.reflect.jvm.internal.impl.storage.t_2;

import kotlin.jvm.functions.Function0;

import checks.Intrinsics;

/**
 * A storage scope that always reports itself as non-empty.
 */
public final class NonEmptyStorageScope extends StorageScope {
  public NonEmptyStorageScope(t_2 storageManager, Function0 computeFunction) {
    super(storageManager, computeFunction);
    Intrinsics.q("storageManager", storageManager);
  }

  @Override
  public final boolean isEmpty() {
    return false;
  }
}
