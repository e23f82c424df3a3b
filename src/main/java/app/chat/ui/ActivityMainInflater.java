/*
 * Inflates the activity_main layout and builds an ActivityMainBinding from it, after checking that
 * every required view is present. invoke inflates the root and attaches it if asked, then walks
 * three groups of ids in a fixed order: the content include il_main, the nav include il_nav, and
 * nav_view on the root. The content and nav groups are packed into ContentMainBinding and
 * NavDrawerBinding, which the final binding wraps. The first id found missing stops the walk and
 * is reported by name in a NullPointerException, resolved from the view it was searched in.
 */
package app.chat.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;

import databinding.ActivityMainBinding;
import databinding.ContentMainBinding;
import databinding.NavDrawerBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.viewbinding.ViewBindings;

/**
 * Kotlin function reference of arity three, so callers can pass INSTANCE wherever a
 * (LayoutInflater, ViewGroup, Boolean) to binding function is expected; only invoke does any work.
 */
public final class ActivityMainInflater extends FunctionReferenceImpl implements Function3 {
   /**
    * Single shared instance. The arguments record arity 3, the owner class ActivityMainBinding,
    * the target name inflate and its JVM signature, with flags 0. They describe the reference and
    * do not change what invoke does.
    */
   public static final ActivityMainInflater INSTANCE = new ActivityMainInflater(3, ActivityMainBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Ldatabinding/ActivityMainBinding;", 0);

   /**
    * Passes the reference metadata straight to FunctionReferenceImpl and keeps no state of its
    * own.
    */
   public ActivityMainInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   /**
    * The three arguments arrive untyped and are cast to LayoutInflater, ViewGroup and Boolean, so
    * a wrong type throws ClassCastException and a null third argument throws NullPointerException
    * on unboxing.
    */
   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      boolean attachToParent = (Boolean) attachArg;
      // Only the inflater is checked for null; parent may be null as long as attachToParent is
      // false.
      Intrinsics.checkNotNullParameter(inflater, "p0");
      // Inflating with attachToRoot false returns the layout's own root instead of the parent,
      // while the parent still supplies layout params; attaching is then done by hand below.
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      // When true, the root is added to parent before any lookup, so a failed lookup below still
      // leaves it attached.
      if (attachToParent) {
         parent.addView(root);
      }
      // The cast comes before any lookup, so a layout whose root is not a DrawerLayout throws
      // ClassCastException rather than the missing-view error. The same object is later passed
      // twice to ActivityMainBinding.
      DrawerLayout drawerLayout = (DrawerLayout) root;
      // missingId holds the root-level id to report: il_main if the content include is absent, or
      // il_nav or nav_view when the matching branch below sets it and breaks out of lookup.
      int missingId = R.id.il_main;
      // findChildViewById searches below root, not root itself, and returns null when the id is
      // absent.
      View contentView = ViewBindings.findChildViewById(root, R.id.il_main);
      // Labeled block so that a missing il_nav or nav_view deep inside the nesting can break
      // straight to the root-level throw at the end with missingId already set; a missing il_main
      // reaches that throw just by skipping the if.
      lookup: {
         if (contentView != null) {
            // Each contentMissingId assignment precedes its lookup, so when a lookup fails the
            // variable names that id. Example: et_send is found and fl_ad is null, so the nested
            // ifs fall through with contentMissingId equal to fl_ad, and the throw after them
            // reports that name.
            int contentMissingId = R.id.et_send;
            EditText etSend = (EditText) ViewBindings.findChildViewById(contentView, R.id.et_send);
            if (etSend != null) {
               contentMissingId = R.id.fl_ad;
               FrameLayout flAd = (FrameLayout) ViewBindings.findChildViewById(contentView, R.id.fl_ad);
               if (flAd != null) {
                  contentMissingId = R.id.il_app_bar;
                  // Some views, such as this app bar, are only checked for presence and are not
                  // passed to ContentMainBinding, yet removing them from the layout still makes
                  // inflation fail.
                  if ((AppBarLayout) ViewBindings.findChildViewById(contentView, R.id.il_app_bar) != null) {
                     contentMissingId = R.id.iv_send;
                     ImageView ivSend = (ImageView) ViewBindings.findChildViewById(contentView, R.id.iv_send);
                     if (ivSend != null) {
                        contentMissingId = R.id.rv_conv;
                        RecyclerView rvConv = (RecyclerView) ViewBindings.findChildViewById(contentView, R.id.rv_conv);
                        if (rvConv != null) {
                           contentMissingId = R.id.toolbar;
                           Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(contentView, R.id.toolbar);
                           if (toolbar != null) {
                              contentMissingId = R.id.tv_model_3_5;
                              TextView tvModel35 = (TextView) ViewBindings.findChildViewById(contentView, R.id.tv_model_3_5);
                              if (tvModel35 != null) {
                                 contentMissingId = R.id.tv_model_4;
                                 TextView tvModel4 = (TextView) ViewBindings.findChildViewById(contentView, R.id.tv_model_4);
                                 if (tvModel4 != null) {
                                    contentMissingId = R.id.tv_you;
                                    TextView tvYou = (TextView) ViewBindings.findChildViewById(contentView, R.id.tv_you);
                                    if (tvYou != null) {
                                       contentMissingId = R.id.view_bg_models;
                                       if (ViewBindings.findChildViewById(contentView, R.id.view_bg_models) != null) {
                                          contentMissingId = R.id.view_bottom;
                                          if ((ConstraintLayout) ViewBindings.findChildViewById(contentView, R.id.view_bottom) != null) {
                                             contentMissingId = R.id.view_stub;
                                             ViewStub viewStub = (ViewStub) ViewBindings.findChildViewById(contentView, R.id.view_stub);
                                             if (viewStub != null) {
                                                contentMissingId = R.id.view_stub_start;
                                                ViewStub viewStubStart = (ViewStub) ViewBindings.findChildViewById(contentView, R.id.view_stub_start);
                                                if (viewStubStart != null) {
                                                   // Reached only after all thirteen content lookups
                                                   // succeed; ten of the found views are passed on, and
                                                   // contentView is cast to ConstraintLayout here, so a
                                                   // content include with another root type throws
                                                   // ClassCastException.
                                                   ContentMainBinding contentBinding = new ContentMainBinding((ConstraintLayout) contentView,
                                                         etSend, flAd, ivSend, rvConv, toolbar, tvModel35,
                                                         tvModel4, tvYou, viewStub, viewStubStart);
                                                   // The nav include is searched from root, not from
                                                   // contentView, and only once the content binding
                                                   // exists.
                                                   View navView = ViewBindings.findChildViewById(root, R.id.il_nav);
                                                   if (navView != null) {
                                                      // navMissingId follows the same set-then-look-up
                                                      // rule for the nav group; its failures throw from
                                                      // the block after the nested ifs, using navView's
                                                      // resources.
                                                      int navMissingId = R.id.cl_general;
                                                      if ((ConstraintLayout) ViewBindings.findChildViewById(navView, R.id.cl_general) != null) {
                                                         navMissingId = R.id.cl_other;
                                                         if ((ConstraintLayout) ViewBindings.findChildViewById(navView, R.id.cl_other) != null) {
                                                            navMissingId = R.id.cl_premium;
                                                            ConstraintLayout clPremium = (ConstraintLayout) ViewBindings.findChildViewById(navView, R.id.cl_premium);
                                                            if (clPremium != null) {
                                                               navMissingId = R.id.cv_premium;
                                                               if ((CardView) ViewBindings.findChildViewById(navView, R.id.cv_premium) != null) {
                                                                  navMissingId = R.id.iv_app_icon;
                                                                  if ((ImageView) ViewBindings.findChildViewById(navView, R.id.iv_app_icon) != null) {
                                                                     navMissingId = R.id.iv_prem_bg;
                                                                     if ((ImageView) ViewBindings.findChildViewById(navView, R.id.iv_prem_bg) != null) {
                                                                        navMissingId = R.id.iv_premium;
                                                                        if ((ImageView) ViewBindings.findChildViewById(navView, R.id.iv_premium) != null) {
                                                                           // The nav include's root is cast to ScrollView only
                                                                           // after its first seven children check out, so a
                                                                           // root of another type surfaces as
                                                                           // ClassCastException, not as a missing id.
                                                                           ScrollView scrollView = (ScrollView) navView;
                                                                           navMissingId = R.id.tv_chat;
                                                                           TextView tvChat = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_chat);
                                                                           if (tvChat != null) {
                                                                              navMissingId = R.id.tv_consent;
                                                                              if ((TextView) ViewBindings.findChildViewById(navView, R.id.tv_consent) != null) {
                                                                                 navMissingId = R.id.tv_feedback;
                                                                                 TextView tvFeedback = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_feedback);
                                                                                 if (tvFeedback != null) {
                                                                                    navMissingId = R.id.tv_general;
                                                                                    if ((TextView) ViewBindings.findChildViewById(navView, R.id.tv_general) != null) {
                                                                                       navMissingId = R.id.tv_gpt_4;
                                                                                       if ((TextView) ViewBindings.findChildViewById(navView, R.id.tv_gpt_4) != null) {
                                                                                          navMissingId = R.id.tv_history;
                                                                                          TextView tvHistory = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_history);
                                                                                          if (tvHistory != null) {
                                                                                             navMissingId = R.id.tv_lang;
                                                                                             TextView tvLang = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_lang);
                                                                                             if (tvLang != null) {
                                                                                                navMissingId = R.id.tv_other;
                                                                                                if ((TextView) ViewBindings.findChildViewById(navView, R.id.tv_other) != null) {
                                                                                                   navMissingId = R.id.tv_privacy;
                                                                                                   TextView tvPrivacy = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_privacy);
                                                                                                   if (tvPrivacy != null) {
                                                                                                      navMissingId = R.id.tv_rate;
                                                                                                      TextView tvRate = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_rate);
                                                                                                      if (tvRate != null) {
                                                                                                         navMissingId = R.id.tv_share;
                                                                                                         TextView tvShare = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_share);
                                                                                                         if (tvShare != null) {
                                                                                                            navMissingId = R.id.tv_theme;
                                                                                                            TextView tvTheme = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_theme);
                                                                                                            if (tvTheme != null) {
                                                                                                               navMissingId = R.id.tv_unlock;
                                                                                                               if ((TextView) ViewBindings.findChildViewById(navView, R.id.tv_unlock) != null) {
                                                                                                                  navMissingId = R.id.tv_version;
                                                                                                                  TextView tvVersion = (TextView) ViewBindings.findChildViewById(navView, R.id.tv_version);
                                                                                                                  if (tvVersion != null) {
                                                                                                                     navMissingId = R.id.view_header;
                                                                                                                     if (ViewBindings.findChildViewById(navView, R.id.view_header) != null) {
                                                                                                                        // Built after all twenty-two nav ids resolve;
                                                                                                                        // scrollView fills both the root slot and a field of
                                                                                                                        // its own, and only the views stored earlier in
                                                                                                                        // locals are passed.
                                                                                                                        NavDrawerBinding navBinding = new NavDrawerBinding(scrollView, clPremium, scrollView,
                                                                                                                              tvChat, tvFeedback, tvHistory, tvLang, tvPrivacy,
                                                                                                                              tvRate, tvShare, tvTheme, tvVersion);
                                                                                                                        // nav_view is only checked for presence under root;
                                                                                                                        // it is not stored in any binding.
                                                                                                                        if ((NavigationView) ViewBindings.findChildViewById(root, R.id.nav_view) != null) {
                                                                                                                           // The only successful return: drawerLayout fills
                                                                                                                           // both the root and a named field, alongside the two
                                                                                                                           // nested bindings.
                                                                                                                           return new ActivityMainBinding(drawerLayout, drawerLayout, contentBinding, navBinding);
                                                                                                                        }
                                                                                                                        // Reached only when nav_view is missing; the break
                                                                                                                        // skips the nav and content throws and lands on the
                                                                                                                        // root-level one.
                                                                                                                        missingId = R.id.nav_view;
                                                                                                                        break lookup;
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                      // A nav lookup failed; the name is resolved through
                                                      // navView's resources and appended to the fixed
                                                      // message prefix.
                                                      String resourceName = navView.getResources().getResourceName(navMissingId);
                                                      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                                   }
                                                   // il_nav is absent under root; breaking out of
                                                   // lookup skips the content-level throw below.
                                                   missingId = R.id.il_nav;
                                                   break lookup;
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
            // A content lookup failed; this throw is reached only by falling out of the nested
            // ifs, never by the breaks, which leave the whole block.
            String resourceName = contentView.getResources().getResourceName(contentMissingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
         }
      }
      // Reached when il_main is absent, or by break when il_nav or nav_view is absent; missingId
      // then holds that id.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
