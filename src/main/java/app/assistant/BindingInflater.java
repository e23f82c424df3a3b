/*
 * Inflates the chat screen layout and binds its child views into a ChatBinding, acting as a Kotlin
 * function reference to ChatBinding.inflate with three arguments. invoke inflates without
 * attaching, adds the view to the parent only when asked, then looks up each required view in a
 * fixed order, nesting the hint layout's own checks. The first lookup that returns null ends the
 * chain, and its ID, held in id or hintId, names the view in the thrown NullPointerException. When
 * every view is found, the root and views are wrapped into the binding.
 */
package app.assistant;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import com.google.android.material.appbar.AppBarLayout;

import databinding.ChatBinding;
import databinding.HintBinding;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BindingInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Single shared instance; its arity 3, owner, name and JVM descriptor describe the referenced
    * inflate method, which Kotlin uses for equality and reflection on the reference.
    */
   public static final BindingInflater INSTANCE = new BindingInflater(3, ChatBinding.class, "inflate",
         "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/ChatBinding;",
         0);

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      // Inflating with false and adding the view by hand keeps the usual inflate(inflater, parent,
      // attach) contract; with attachToParent true, parent must be non-null or addView throws.
      View view = inflater.inflate(R.layout.activity_chat_assistant, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // id is set to each view just before its lookup, so when a lookup fails it already names the
      // missing view.
      int id = R.id.et_send;
      EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.et_send);
      // Leaving this labeled block, by the break below or by any outer lookup returning null,
      // reaches the final throw, which reports id from the outer layout.
      missingView: {
         if (editText != null) {
            id = R.id.fl_ad;
            FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_ad);
            if (adLayout != null) {
               id = R.id.il_app_bar;
               if ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.il_app_bar) != null) {
                  id = R.id.il_hint;
                  // The hint section is an included layout; its children are searched inside
                  // hintRoot, and hintId tracks them separately from id.
                  View hintRoot = ViewBindings.findChildViewById(view, R.id.il_hint);
                  if (hintRoot != null) {
                     int hintId = R.id.iv_icon;
                     if ((ImageView) ViewBindings.findChildViewById(hintRoot, R.id.iv_icon) != null) {
                        hintId = R.id.scroll_view_hints;
                        ScrollView scrollViewHints = (ScrollView) ViewBindings.findChildViewById(hintRoot, R.id.scroll_view_hints);
                        if (scrollViewHints != null) {
                           hintId = R.id.tv_first;
                           TextView tvFirst = (TextView) ViewBindings.findChildViewById(hintRoot, R.id.tv_first);
                           if (tvFirst != null) {
                              hintId = R.id.tv_fourth;
                              TextView tvFourth = (TextView) ViewBindings.findChildViewById(hintRoot, R.id.tv_fourth);
                              if (tvFourth != null) {
                                 hintId = R.id.tv_second;
                                 TextView tvSecond = (TextView) ViewBindings.findChildViewById(hintRoot, R.id.tv_second);
                                 if (tvSecond != null) {
                                    hintId = R.id.tv_third;
                                    TextView tvThird = (TextView) ViewBindings.findChildViewById(hintRoot, R.id.tv_third);
                                    if (tvThird != null) {
                                       hintId = R.id.tv_title;
                                       TextView tvTitle = (TextView) ViewBindings.findChildViewById(hintRoot, R.id.tv_title);
                                       if (tvTitle != null) {
                                          // hintRoot is cast to FrameLayout, so the included
                                          // layout's root must be a FrameLayout or the cast
                                          // throws.
                                          HintBinding hintBinding = new HintBinding((FrameLayout) hintRoot, scrollViewHints, tvFirst, tvFourth, tvSecond, tvThird, tvTitle);
                                          // From here on id again names outer views, and hintId is
                                          // no longer changed.
                                          id = R.id.iv_send;
                                          ImageView ivSend = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_send);
                                          if (ivSend != null) {
                                             id = R.id.rv_conv;
                                             RecyclerView rvConv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_conv);
                                             if (rvConv != null) {
                                                id = R.id.toolbar;
                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (toolbar != null) {
                                                   id = R.id.tv_model_3_5;
                                                   TextView tvModel35 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_model_3_5);
                                                   if (tvModel35 != null) {
                                                      id = R.id.tv_model_4;
                                                      TextView tvModel4 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_model_4);
                                                      if (tvModel4 != null) {
                                                         id = R.id.tv_you;
                                                         TextView tvYou = (TextView) ViewBindings.findChildViewById(view, R.id.tv_you);
                                                         if (tvYou != null) {
                                                            id = R.id.view_bg_models;
                                                            // view_bg_models, view_bottom and il_app_bar are
                                                            // checked for presence only and are not stored in
                                                            // the binding.
                                                            if (ViewBindings.findChildViewById(view, R.id.view_bg_models) != null) {
                                                               id = R.id.view_bottom;
                                                               if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.view_bottom) != null) {
                                                                  return new ChatBinding((ConstraintLayout) view, editText, adLayout, hintBinding, ivSend, rvConv, toolbar, tvModel35, tvModel4, tvYou);
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                          // Reached only when an outer view after the hint section
                                          // is missing; it skips the hint-specific throw below.
                                          break missingView;
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }

                     // Here a child of the hint layout is missing, so the name comes from hintId
                     // and hintRoot's resources. For example, a missing tv_third leaves hintId at
                     // R.id.tv_third, and the message ends with that view's full resource name.
                     String hintResourceName = hintRoot.getResources().getResourceName(hintId);
                     throw new NullPointerException("Missing required view with ID: ".concat(hintResourceName));
                  }
               }
            }
         }
      }

      // Reached when a top-level view is missing or the labeled break fires; getResourceName gives
      // the full package:type/name form.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Forwards the reference metadata to FunctionReferenceImpl unchanged.
    */
   public BindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
