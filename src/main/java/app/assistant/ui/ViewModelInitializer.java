package app.assistant.ui;

import androidx.lifecycle.h1_2;
import androidx.lifecycle.n1_2;

import app.chat.ui.ChatViewModel;

import ga.d_2;

import gc.b_2;

import app.history.HistoryViewModel;

import i1.c_2;

import java.util.List;

import app.language.ui.LanguageViewModel;

import m2.d0_2;

import n2.h0_2;
import n2.o_2;
import n2.y_2;

import app.dorbeza.SubscriptionViewModel;

import app.ui.start.StartViewModel;

import t9.l_2;

import w2.e_2;

/**
 * Lazy initializer; caseId chooses which view model to resolve, or for caseId 9 and above a
 * one-off task.
 */
public final class ViewModelInitializer extends ga.j_2 implements fa.a_2 {
    public final int caseId;
    public final Object subject;
    public final Object context;
    public final Object label;
    public final Object callback;

    /**
     * The meaning of the four objects depends on caseId: for view models they are the owner,
     * qualifier, extras supplier and parameters supplier.
     */
    public ViewModelInitializer(Object obj, Object obj2, Object obj3, o_2 o_2Var, int i) {
        super(0);
        this.caseId = i;
        this.subject = obj;
        this.context = obj2;
        this.label = obj3;
        this.callback = o_2Var;
    }

    @Override
    public final Object a() {
        // Cases 0 to 8 all delegate to createViewModel, which switches on caseId again.
        switch (this.caseId) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            case 3:
                return createViewModel();
            case 4:
                return createViewModel();
            case 5:
                return createViewModel();
            case 6:
                return createViewModel();
            case 7:
                return createViewModel();
            case 8:
                return createViewModel();
            default:
                // For the default case subject, context and label are the d0_2, h0_2 and string
                // handed to y_2; the task runs right away and nothing is returned.
                List list = j5.a_2.B((d0_2) this.subject);
                new e_2(new y_2((h0_2) this.context, (String) this.label, 2, list), (o_2) this.callback).run();
                return l_2.a;
        }
    }

    // Resolves the view model class selected by caseId for the given owner
    public final h1_2 createViewModel() {
        int i = this.caseId;
        Object obj = this.callback;
        Object obj2 = this.label;
        Object obj3 = this.context;
        Object obj4 = this.subject;
        // Mapping: 0 AssistantViewModel, 1, 4 and default SubscriptionViewModel, 2 and 5 ChatViewModel,
        // 3 HistoryViewModel, 6 LanguageViewModel, 7 StartViewModel. Reordering cases changes
        // which class callers receive.
        switch (i) {
            case 0:
                b.o_2 owner = (b.o_2) obj4;
                ec.a_2 qualifier = (ec.a_2) obj3;
                fa.a_2 function0 = (fa.a_2) obj2;
                fa.a_2 function02 = (fa.a_2) obj;
                n1_2 viewModelStore = owner.h();
                // A null extras supplier, or one that returns null, falls back to the owner's
                // default creation extras.
                c_2 creationExtras = function0 != null ? (c_2) function0.a() : null;
                if (creationExtras == null) {
                    creationExtras = owner.a();
                }
                // The scope is derived from the owner, so view models stored in the same owner
                // share it.
                b_2 scope = n2.i0_2.t(owner);
                d_2 kClass = ga.r_2.a(AssistantViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore);
                // Resolution goes through the owner's store, so repeated calls for one owner and
                // qualifier reuse the stored instance.
                return l5.h_2.B(kClass, viewModelStore, creationExtras, qualifier, scope, function02);
            case 1:
                b.o_2 owner2 = (b.o_2) obj4;
                ec.a_2 qualifier2 = (ec.a_2) obj3;
                fa.a_2 function03 = (fa.a_2) obj2;
                fa.a_2 function04 = (fa.a_2) obj;
                n1_2 viewModelStore2 = owner2.h();
                c_2 creationExtras2 = function03 != null ? (c_2) function03.a() : null;
                if (creationExtras2 == null) {
                    creationExtras2 = owner2.a();
                }
                b_2 scope2 = n2.i0_2.t(owner2);
                d_2 kClass2 = ga.r_2.a(SubscriptionViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore2);
                return l5.h_2.B(kClass2, viewModelStore2, creationExtras2, qualifier2, scope2, function04);
            case 2:
                b.o_2 owner3 = (b.o_2) obj4;
                ec.a_2 qualifier3 = (ec.a_2) obj3;
                fa.a_2 function05 = (fa.a_2) obj2;
                fa.a_2 function06 = (fa.a_2) obj;
                n1_2 viewModelStore3 = owner3.h();
                c_2 creationExtras3 = function05 != null ? (c_2) function05.a() : null;
                if (creationExtras3 == null) {
                    creationExtras3 = owner3.a();
                }
                b_2 scope3 = n2.i0_2.t(owner3);
                d_2 kClass3 = ga.r_2.a(ChatViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore3);
                return l5.h_2.B(kClass3, viewModelStore3, creationExtras3, qualifier3, scope3, function06);
            case 3:
                b.o_2 owner4 = (b.o_2) obj4;
                ec.a_2 qualifier4 = (ec.a_2) obj3;
                fa.a_2 function07 = (fa.a_2) obj2;
                fa.a_2 function08 = (fa.a_2) obj;
                n1_2 viewModelStore4 = owner4.h();
                c_2 creationExtras4 = function07 != null ? (c_2) function07.a() : null;
                if (creationExtras4 == null) {
                    creationExtras4 = owner4.a();
                }
                b_2 scope4 = n2.i0_2.t(owner4);
                d_2 kClass4 = ga.r_2.a(HistoryViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore4);
                return l5.h_2.B(kClass4, viewModelStore4, creationExtras4, qualifier4, scope4, function08);
            case 4:
                b.o_2 owner5 = (b.o_2) obj4;
                ec.a_2 qualifier5 = (ec.a_2) obj3;
                fa.a_2 function09 = (fa.a_2) obj2;
                fa.a_2 function010 = (fa.a_2) obj;
                n1_2 viewModelStore5 = owner5.h();
                c_2 creationExtras5 = function09 != null ? (c_2) function09.a() : null;
                if (creationExtras5 == null) {
                    creationExtras5 = owner5.a();
                }
                b_2 scope5 = n2.i0_2.t(owner5);
                d_2 kClass5 = ga.r_2.a(SubscriptionViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore5);
                return l5.h_2.B(kClass5, viewModelStore5, creationExtras5, qualifier5, scope5, function010);
            case 5:
                b.o_2 owner6 = (b.o_2) obj4;
                ec.a_2 qualifier6 = (ec.a_2) obj3;
                fa.a_2 function011 = (fa.a_2) obj2;
                fa.a_2 function012 = (fa.a_2) obj;
                n1_2 viewModelStore6 = owner6.h();
                c_2 creationExtras6 = function011 != null ? (c_2) function011.a() : null;
                if (creationExtras6 == null) {
                    creationExtras6 = owner6.a();
                }
                b_2 scope6 = n2.i0_2.t(owner6);
                d_2 kClass6 = ga.r_2.a(ChatViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore6);
                return l5.h_2.B(kClass6, viewModelStore6, creationExtras6, qualifier6, scope6, function012);
            case 6:
                b.o_2 owner7 = (b.o_2) obj4;
                ec.a_2 qualifier7 = (ec.a_2) obj3;
                fa.a_2 function013 = (fa.a_2) obj2;
                fa.a_2 function014 = (fa.a_2) obj;
                n1_2 viewModelStore7 = owner7.h();
                c_2 creationExtras7 = function013 != null ? (c_2) function013.a() : null;
                if (creationExtras7 == null) {
                    creationExtras7 = owner7.a();
                }
                b_2 scope7 = n2.i0_2.t(owner7);
                d_2 kClass7 = ga.r_2.a(LanguageViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore7);
                return l5.h_2.B(kClass7, viewModelStore7, creationExtras7, qualifier7, scope7, function014);
            case 7:
                b.o_2 owner8 = (b.o_2) obj4;
                ec.a_2 qualifier8 = (ec.a_2) obj3;
                fa.a_2 function015 = (fa.a_2) obj2;
                fa.a_2 function016 = (fa.a_2) obj;
                n1_2 viewModelStore8 = owner8.h();
                c_2 creationExtras8 = function015 != null ? (c_2) function015.a() : null;
                if (creationExtras8 == null) {
                    creationExtras8 = owner8.a();
                }
                b_2 scope8 = n2.i0_2.t(owner8);
                d_2 kClass8 = ga.r_2.a(StartViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore8);
                return l5.h_2.B(kClass8, viewModelStore8, creationExtras8, qualifier8, scope8, function016);
            default:
                b.o_2 owner9 = (b.o_2) obj4;
                ec.a_2 qualifier9 = (ec.a_2) obj3;
                fa.a_2 function017 = (fa.a_2) obj2;
                fa.a_2 function018 = (fa.a_2) obj;
                n1_2 viewModelStore9 = owner9.h();
                c_2 creationExtras9 = function017 != null ? (c_2) function017.a() : null;
                if (creationExtras9 == null) {
                    creationExtras9 = owner9.a();
                }
                b_2 scope9 = n2.i0_2.t(owner9);
                d_2 kClass9 = ga.r_2.a(SubscriptionViewModel.class);
                a7.a_2.l("viewModelStore", viewModelStore9);
                return l5.h_2.B(kClass9, viewModelStore9, creationExtras9, qualifier9, scope9, function018);
        }
    }
}
