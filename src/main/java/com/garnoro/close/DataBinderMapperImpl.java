/*
 * Extends e_2 and adds only a static initializer that allocates an empty SparseIntArray.
 */
package com.garnoro.close;

import android.util.SparseIntArray;

import y0.e_2;

public class DataBinderMapperImpl extends e_2 {
  static {
    new SparseIntArray(0);
  }
}
