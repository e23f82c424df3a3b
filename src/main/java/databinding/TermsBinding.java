/*
 * Binds a ScrollView of terms text to typed references. The static bind method looks up 36 child
 * views by id and throws a NullPointerException naming the first absent id; otherwise it builds
 * the binding from the root plus six bullet ImageViews and six MaterialTextViews. The constructor
 * does no lookup and only stores what it is given, so callers that already hold the views can use
 * it directly. getRoot returns the ScrollView.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TermsBinding implements ViewBinding {
  /**
   * The ScrollView passed to the constructor; bind obtains it by casting the view it was given.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * bullet1 to bullet6 receive the views with ids bulletTerm1 to bulletTerm6 when built through
   * bind; bulletTerm7 to bulletTerm16 are looked up there but not kept.
   */
  @NonNull
  public final ImageView bullet1;

  @NonNull
  public final ImageView bullet2;

  @NonNull
  public final ImageView bullet3;

  @NonNull
  public final ImageView bullet4;

  @NonNull
  public final ImageView bullet5;

  @NonNull
  public final ImageView bullet6;

  /**
   * term1Text to term6Text receive term1Tv to term6Tv from bind; term7Tv to term16Tv and the four
   * howToCancel views must exist for bind to succeed, yet they are not stored.
   */
  @NonNull
  public final MaterialTextView term1Text;

  @NonNull
  public final MaterialTextView term2Text;

  @NonNull
  public final MaterialTextView term3Text;

  @NonNull
  public final MaterialTextView term4Text;

  @NonNull
  public final MaterialTextView term5Text;

  @NonNull
  public final MaterialTextView term6Text;

  /**
   * Stores all thirteen references as passed, with no null or type checks.
   */
  public TermsBinding(@NonNull ScrollView rootView, @NonNull ImageView bullet1,
      @NonNull ImageView bullet2, @NonNull ImageView bullet3, @NonNull ImageView bullet4,
      @NonNull ImageView bullet5, @NonNull ImageView bullet6, @NonNull MaterialTextView term1Text,
      @NonNull MaterialTextView term2Text, @NonNull MaterialTextView term3Text,
      @NonNull MaterialTextView term4Text, @NonNull MaterialTextView term5Text,
      @NonNull MaterialTextView term6Text) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet2 = bullet2;
    this.bullet3 = bullet3;
    this.bullet4 = bullet4;
    this.bullet5 = bullet5;
    this.bullet6 = bullet6;
    this.term1Text = term1Text;
    this.term2Text = term2Text;
    this.term3Text = term3Text;
    this.term4Text = term4Text;
    this.term5Text = term5Text;
    this.term6Text = term6Text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ScrollView itself, since it is cast at the end, and every listed id must
   * resolve to a child of the expected class; each found view is cast at once, so a view of the
   * wrong class throws ClassCastException at that lookup instead of being reported as missing.
   */
  @NonNull
  public static TermsBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception below.
    int id;
    // The labeled block sends every break straight past the return to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.bulletTerm1;
      ImageView bullet1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      // Ids are checked in string order, so bulletTerm10 to bulletTerm16 come before bulletTerm2;
      // if bulletTerm2 and bulletTerm12 are both absent, the exception names bulletTerm12 because
      // it is tried first.
      id = R.id.bulletTerm10;
      ImageView bullet10 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet10 == null) {
        break missingId;
      }

      id = R.id.bulletTerm11;
      ImageView bullet11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet11 == null) {
        break missingId;
      }

      id = R.id.bulletTerm12;
      ImageView bullet12 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet12 == null) {
        break missingId;
      }

      id = R.id.bulletTerm13;
      ImageView bullet13 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet13 == null) {
        break missingId;
      }

      id = R.id.bulletTerm14;
      ImageView bullet14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet14 == null) {
        break missingId;
      }

      id = R.id.bulletTerm15;
      ImageView bullet15 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet15 == null) {
        break missingId;
      }

      id = R.id.bulletTerm16;
      ImageView bullet16 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet16 == null) {
        break missingId;
      }

      // bulletTerm2 to bulletTerm9 follow; of these, only bulletTerm2 to bulletTerm6 are later
      // passed to the constructor.
      id = R.id.bulletTerm2;
      ImageView bullet2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bulletTerm3;
      ImageView bullet3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bulletTerm4;
      ImageView bullet4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bulletTerm5;
      ImageView bullet5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet5 == null) {
        break missingId;
      }

      id = R.id.bulletTerm6;
      ImageView bullet6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet6 == null) {
        break missingId;
      }

      id = R.id.bulletTerm7;
      ImageView bullet7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet7 == null) {
        break missingId;
      }

      id = R.id.bulletTerm8;
      ImageView bullet8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet8 == null) {
        break missingId;
      }

      id = R.id.bulletTerm9;
      ImageView bullet9 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bullet9 == null) {
        break missingId;
      }

      // After the sixteen bullets come the four howToCancel text views, then the term text views
      // in the same string order, with term10Tv to term16Tv checked before term1Tv.
      id = R.id.howToCancel1Tv;
      MaterialTextView howToCancel1Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (howToCancel1Tv == null) {
        break missingId;
      }

      id = R.id.howToCancel2Tv;
      MaterialTextView howToCancel2Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (howToCancel2Tv == null) {
        break missingId;
      }

      id = R.id.howToCancel3Tv;
      MaterialTextView howToCancel3Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (howToCancel3Tv == null) {
        break missingId;
      }

      id = R.id.howToCancel4Tv;
      MaterialTextView howToCancel4Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (howToCancel4Tv == null) {
        break missingId;
      }

      id = R.id.term10Tv;
      MaterialTextView term10Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term10Tv == null) {
        break missingId;
      }

      id = R.id.term11Tv;
      MaterialTextView term11Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term11Tv == null) {
        break missingId;
      }

      id = R.id.term12Tv;
      MaterialTextView term12Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term12Tv == null) {
        break missingId;
      }

      id = R.id.term13Tv;
      MaterialTextView term13Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term13Tv == null) {
        break missingId;
      }

      id = R.id.term14Tv;
      MaterialTextView term14Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term14Tv == null) {
        break missingId;
      }

      id = R.id.term15Tv;
      MaterialTextView term15Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term15Tv == null) {
        break missingId;
      }

      id = R.id.term16Tv;
      MaterialTextView term16Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term16Tv == null) {
        break missingId;
      }

      id = R.id.term1Tv;
      MaterialTextView term1Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term1Tv == null) {
        break missingId;
      }

      id = R.id.term2Tv;
      MaterialTextView term2Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term2Tv == null) {
        break missingId;
      }

      id = R.id.term3Tv;
      MaterialTextView term3Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term3Tv == null) {
        break missingId;
      }

      id = R.id.term4Tv;
      MaterialTextView term4Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term4Tv == null) {
        break missingId;
      }

      id = R.id.term5Tv;
      MaterialTextView term5Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term5Tv == null) {
        break missingId;
      }

      id = R.id.term6Tv;
      MaterialTextView term6Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term6Tv == null) {
        break missingId;
      }

      id = R.id.term7Tv;
      MaterialTextView term7Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term7Tv == null) {
        break missingId;
      }

      id = R.id.term8Tv;
      MaterialTextView term8Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term8Tv == null) {
        break missingId;
      }

      id = R.id.term9Tv;
      MaterialTextView term9Tv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (term9Tv == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned a view; the ScrollView cast is the last check,
      // so a root of another class fails here with ClassCastException only after every lookup has
      // passed.
      return new TermsBinding((ScrollView) rootView, bullet1, bullet2, bullet3, bullet4, bullet5,
          bullet6, term1Tv, term2Tv, term3Tv, term4Tv, term5Tv, term6Tv);
    }
    // Resolves the failing id to its full resource name, of the form package:type/entry, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
