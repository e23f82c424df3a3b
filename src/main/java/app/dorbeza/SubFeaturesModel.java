/*
 * Holds one feature card's drawable and caption, with value equality over both fields.
 */
package app.dorbeza;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class SubFeaturesModel {
  public final Drawable dorbeZaImage;
  /**
   * Unlike the image, the text can be reassigned. Changing it changes hashCode, which matters
   * while a model sits in a hash-based collection.
   */
  public String dorbeZaText;

  public SubFeaturesModel(Drawable dorbeZaImage, String dorbeZaText) {
    this.dorbeZaImage = dorbeZaImage;
    this.dorbeZaText = dorbeZaText;
  }

  /**
   * Both image and text must match, and a null matches only null. Drawable does not override
   * equals, so images match only when they are the same object.
   */
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SubFeaturesModel)) {
      return false;
    }
    SubFeaturesModel model = (SubFeaturesModel) other;
    Drawable image = model.dorbeZaImage;
    if (!Intrinsics.areEqual(this.dorbeZaImage, image)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.dorbeZaText, model.dorbeZaText)) {
      return false;
    }
    return true;
  }

  public final int hashCode() {
    Drawable image = this.dorbeZaImage;
    // Follows the 31-multiplier pattern, with a null image counting as 0; dorbeZaText is not
    // null-guarded here, so a null text throws.
    int hash = (image == null ? 0 : image.hashCode()) * 31;
    return this.dorbeZaText.hashCode() + hash;
  }

  public final String toString() {
    return "SubFeaturesModel(dorbeZaImage=" + this.dorbeZaImage + ", dorbeZaText=" + this.dorbeZaText + ")";
  }
}
