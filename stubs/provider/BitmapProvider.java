// Stand-in for the confetti bitmap source of a confetti library that no registry serves, under the
// package the app imports it from: the bitmaps new pieces are drawn with, one picked at random each.
package provider;

import android.graphics.Bitmap;

import java.util.List;

public class BitmapProvider {
  public final List<Bitmap> bitmaps;

  public BitmapProvider(List<Bitmap> bitmaps) {
    this.bitmaps = bitmaps;
  }
}
