/*
 * Shows a grid of sub-category cards for one assistant type, chosen through the fragment's
 * arguments. The Android lifecycle drives it in order: onAttach takes the host context as the
 * DataCallback, and onCreate reads the type name from the arguments bundle. onViewCreated then
 * wires the lazily built adapter into the RecyclerView. It maps the type's enum ordinal to a fixed
 * list of icon, title and description resource ids and pushes that list into the adapter. For as
 * long as the view lives it also observes the view model's nativeAd data, handing updates to a
 * FragmentCallback.
 */
package hazel.mobile.chatbotarr.ui.assistant.fragments.assistant;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.RecyclerPanelBinding;

import hazel.mobile.chatbotarr.ui.base.BaseFragment;
import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import assistant.ui.DataCallback;
import assistant.ui.SubCategoryAdapter;
import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import java.util.List;

import category.SubCategoryAdapterFactory;
import category.AssistantPageInflater;
import category.FragmentCallback;

import observer.FunctionObserver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.CollectionsKt;

import chat.AssistantType;
import app.assistant.ui.AssistantViewModel;
import ui.widget.GridSpacingDecoration;

/**
 * The host activity must implement DataCallback or attaching fails. The superclass receives
 * AssistantPageInflater.INSTANCE and holds the RecyclerPanelBinding that onViewCreated reads
 * through the binding field.
 */
public final class AssistantFragment extends BaseFragment<RecyclerPanelBinding> {
    public static final int $stable = 0;
    /**
     * Created once per fragment instance on the first getValue call. The same adapter therefore
     * outlives each view, while the RecyclerView it is attached to is rebuilt whenever the view is
     * recreated.
     */
    public final Lazy adapter;
    /**
     * Holds the name of an AssistantType constant, read in onCreate. It is null when the fragment
     * has no arguments or the key holds no string.
     */
    public String assistantArg;
    /**
     * Assigned only in onAttach from the host context, so it stays null until the fragment is
     * attached.
     */
    public DataCallback dataCallback;
    public final Lazy viewModel;

    /**
     * Only builds the two Lazy holders, so neither the view model nor the adapter exists until
     * first use in onViewCreated, after the fragment is attached.
     */
    public AssistantFragment() {
        super(AssistantPageInflater.INSTANCE);
        ViewModelStoreProvider ownerProducer = new ViewModelStoreProvider(1, this);
        // LazyThreadSafetyMode.NONE skips locking, so the first getValue must come from a single
        // thread. That holds here because it is only reached from onViewCreated, a lifecycle
        // callback that runs on the main thread.
        this.viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, ownerProducer, 1));
        // The one-argument lazy uses Kotlin's default synchronized mode, unlike the view model
        // holder above.
        this.adapter = LazyKt.lazy(SubCategoryAdapterFactory.INSTANCE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        List list;
        ((SubCategoryAdapter) this.adapter.getValue()).clickListener = new FragmentCallback(this, 0);
        // The column count comes from a resource, so it can differ by configuration. The same
        // value feeds both the layout manager and the spacing decoration so they agree. For
        // example, with a value of 2, the ten-entry list for ordinal 1 fills five rows.
        int spanCount = getResources().getInteger(R.integer.grid_items_count);
        RecyclerPanelBinding recyclerPanelBinding = (RecyclerPanelBinding) this.binding;
        // If the binding or its recyclerView is null, the grid is left unattached, but the list
        // below is still pushed into the adapter.
        if (recyclerPanelBinding != null) {
            RecyclerView recycler = recyclerPanelBinding.recyclerView;
            if (recycler != null) {
                recycler.setAdapter((SubCategoryAdapter) this.adapter.getValue());
                recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), spanCount));
                // The decoration receives the same span count as the GridLayoutManager above, so
                // both work with the same number of columns.
                recycler.addItemDecoration(new GridSpacingDecoration(spanCount));
            }
        }
        SubCategoryAdapter categoryAdapter = (SubCategoryAdapter) this.adapter.getValue();
        // String.valueOf turns a null argument into the text "null", and Enum.valueOf throws
        // IllegalArgumentException for any name that is not an exact, case-matching constant name.
        // The argument must therefore hold a real constant name before the view is created.
        AssistantType assistantType = AssistantType.valueOf(String.valueOf(this.assistantArg));
        // Sub-categories offered for the selected assistant type
        switch (assistantType.ordinal()) {
            case 1:
                // Ten entries, each built from a drawable id, a title string id and a description
                // string id. The order of this list is the order handed to the adapter.
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_linkedin, R.string.in_profile, R.string.in_profile_desc), new ChatAssistantSubCategory(R.drawable.ic_linkedin, R.string.in_job_search, R.string.in_job_search_desc), new ChatAssistantSubCategory(R.drawable.ic_linkedin, R.string.in_hiring, R.string.in_hiring_desc), new ChatAssistantSubCategory(R.drawable.ic_instagram, R.string.insta_captions, R.string.insta_captions_desc), new ChatAssistantSubCategory(R.drawable.ic_instagram, R.string.insta_reels, R.string.insta_reels_desc), new ChatAssistantSubCategory(R.drawable.ic_instagram, R.string.insta_content, R.string.insta_content_desc), new ChatAssistantSubCategory(R.drawable.ic_tiktok, R.string.tiktok_caption, R.string.tiktok_caption_desc), new ChatAssistantSubCategory(R.drawable.ic_tiktok, R.string.tiktok_posts, R.string.tiktok_posts_desc), new ChatAssistantSubCategory(R.drawable.ic_youtube, R.string.youtube_script, R.string.youtube_script_desc), new ChatAssistantSubCategory(R.drawable.ic_x, R.string.x_posts, R.string.x_posts_desc)});
                break;
            case 2:
                // Ten entries; every icon here is distinct, unlike the list for ordinal 1, which
                // reuses one drawable for several entries.
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_fun_with_buddies, R.string.fun_with_buddies, R.string.fun_with_buddies_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_outdoor, R.string.outdoor_activities, R.string.outdoor_activities_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_cycling_day, R.string.cycling_day, R.string.cycling_day_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_movie_time, R.string.movie_time, R.string.movie_time_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_gaming, R.string.gaming, R.string.gaming_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_make_me_laugh, R.string.make_me_laugh, R.string.make_me_laugh_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_extra_earning, R.string.extra_earning, R.string.extra_earning_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_song_writing, R.string.song_writing, R.string.song_writing_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_travel_guide, R.string.travel_guide, R.string.travel_guide_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_recipe, R.string.recipes, R.string.recipes_desc)});
                break;
            case 3:
                // Eight entries, so a two-column grid would show four full rows.
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_interview_tips, R.string.interview_tips, R.string.interview_tips_desc), new ChatAssistantSubCategory(R.drawable.ic_cv_builder, R.string.cv_builder, R.string.cv_builder_desc), new ChatAssistantSubCategory(R.drawable.ic_recruiting, R.string.recruiting, R.string.recruiting_desc), new ChatAssistantSubCategory(R.drawable.ic_ignite_innovation, R.string.ignite_innovation, R.string.ignite_innovation_desc), new ChatAssistantSubCategory(R.drawable.ic_clear_communication, R.string.clear_comm, R.string.clear_comm_desc), new ChatAssistantSubCategory(R.drawable.ic_career_growth, R.string.career_growth, R.string.career_growth_desc), new ChatAssistantSubCategory(R.drawable.ic_work_life_balance, R.string.work_life_balance, R.string.work_life_balance_desc), new ChatAssistantSubCategory(R.drawable.ic_beat_burnout, R.string.beat_burnout, R.string.beat_burnout_desc)});
                break;
            case 4:
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_rephrasing, R.string.rephrasing, R.string.rephrasing_desc), new ChatAssistantSubCategory(R.drawable.ic_explanation, R.string.explanation, R.string.explanation_desc), new ChatAssistantSubCategory(R.drawable.ic_translation, R.string.translation, R.string.translation_desc), new ChatAssistantSubCategory(R.drawable.ic_text_style, R.string.text_style, R.string.text_style_desc), new ChatAssistantSubCategory(R.drawable.ic_smart_study, R.string.smart_study, R.string.smart_study_desc), new ChatAssistantSubCategory(R.drawable.ic_explore_learn, R.string.explore_learn, R.string.explore_learn_desc), new ChatAssistantSubCategory(R.drawable.ic_e_learn_101, R.string.e_learning, R.string.e_learning_desc), new ChatAssistantSubCategory(R.drawable.ic_skills_for_success, R.string.skill_for_success, R.string.skill_for_success_desc)});
                break;
            case 5:
                // Four entries; with two columns they fill two rows.
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_general_knowledge, R.string.general_knowledge, R.string.general_knowledge_des), new ChatAssistantSubCategory(R.drawable.ic_explain_define, R.string.explain_define, R.string.explain_define_desc), new ChatAssistantSubCategory(R.drawable.ic_history, R.string.history, R.string.history_desc), new ChatAssistantSubCategory(R.drawable.ic_technology, R.string.technology, R.string.technology_desc)});
                break;
            case 6:
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_idea_spark, R.string.idea_spark, R.string.idea_spark_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_creativity, R.string.ideas_creativity, R.string.ideas_creativity_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_innovate, R.string.innovate_and_elevate, R.string.innovate_and_elevate_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_startup, R.string.startup, R.string.startup_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_think_outside, R.string.think_outside, R.string.think_outside_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_factory, R.string.idea_factory, R.string.idea_factory_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_dream_design, R.string.dream_design, R.string.dream_design_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_products, R.string.products, R.string.products_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_that_matter, R.string.ideas_that_matter, R.string.ideas_that_matter_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_sales, R.string.sales, R.string.sales_desc)});
                break;
            case 7:
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_generate_content, R.string.generate_content, R.string.generate_content_desc), new ChatAssistantSubCategory(R.drawable.ic_read_edit_text, R.string.read_edit_text, R.string.read_edit_text_desc), new ChatAssistantSubCategory(R.drawable.ic_email, R.string.write_email, R.string.write_email_desc), new ChatAssistantSubCategory(R.drawable.ic_paragraph, R.string.write_paragraph, R.string.write_paragraph_desc)});
                break;
            case 8:
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_fun, R.string.funny, R.string.funny_desc), new ChatAssistantSubCategory(R.drawable.ic_story, R.string.story, R.string.story_desc), new ChatAssistantSubCategory(R.drawable.ic_heart, R.string.date_night, R.string.date_night_desc), new ChatAssistantSubCategory(R.drawable.ic_moon, R.string.dream_interpreter, R.string.dream_interpreter_desc)});
                break;
            case 9:
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_academic_assistance, R.string.academic_assistance, R.string.academic_assistance_desc), new ChatAssistantSubCategory(R.drawable.ic_learn_new_topics, R.string.learn_topics, R.string.learn_topics_desc), new ChatAssistantSubCategory(R.drawable.ic_math_teacher, R.string.math_teacher, R.string.math_teacher_desc), new ChatAssistantSubCategory(R.drawable.ic_text_check, R.string.text_check, R.string.text_check_desc)});
                break;
            case 10:
                // Ten entries, the same count as ordinals 1, 2 and 6.
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_finance_freedom, R.string.freedom_finance, R.string.freedom_finance_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_wealth, R.string.wealth_wonder, R.string.wealth_wonder_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_decode_money, R.string.decode_money, R.string.decode_money_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_investing, R.string.investing_insights, R.string.investing_insights_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_budgeting, R.string.budgeting_bliss, R.string.budgeting_bliss_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_smart_money, R.string.smart_money, R.string.smart_money_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_investment, R.string.rise_investment, R.string.rise_investment_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_from_debit, R.string.from_debit, R.string.from_debit_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_financial_fitness, R.string.financial_fitness, R.string.financial_fitness_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_cashflow, R.string.cash_flow, R.string.cash_flow_desc)});
                break;
            case 11:
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_health, R.string.health, R.string.health_desc), new ChatAssistantSubCategory(R.drawable.ic_nutrients_guide, R.string.nutrients_guide, R.string.nutrients_guide_desc), new ChatAssistantSubCategory(R.drawable.ic_physical_fitness, R.string.physical_fitness, R.string.physical_fitness_desc), new ChatAssistantSubCategory(R.drawable.ic_yoga, R.string.yoga, R.string.yoga_desc)});
                break;
            case 12:
                // The shortest non-empty list, with two entries, filling a single row when the
                // grid has two or more columns.
                list = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_coding_assistance, R.string.coding_assistance, R.string.coding_assistance_desc), new ChatAssistantSubCategory(R.drawable.ic_technical_problem, R.string.technical_problem, R.string.technical_problem_desc)});
                break;
            default:
                // Yields an empty grid rather than throwing, so an unmapped ordinal shows no
                // cards.
                list = CollectionsKt.emptyList();
                break;
        }
        // Replaces the adapter's whole list by writing the field directly. Nothing in that write
        // tells the RecyclerView, so the notifyDataSetChanged call that follows is what makes it
        // rebind every visible item.
        categoryAdapter.subCategories = list;
        categoryAdapter.notifyDataSetChanged();
        ((AssistantViewModel) this.viewModel.getValue()).nativeAd.observe(getViewLifecycleOwner(), new FunctionObserver(4, new FragmentCallback(this, 1)));
    }

    @Override
    public final void onAttach(Context context) {
        // Calls the superclass first, as Fragment requires, before the context is checked.
        super.onAttach(context);
        // The host must implement DataCallback; the cast is guarded by instanceof so only a
        // matching context is stored.
        if (context instanceof DataCallback) {
            this.dataCallback = (DataCallback) context;
            return;
        }
        // Fails at attach time rather than later at first use, and names the offending context in
        // the message.
        throw new RuntimeException(context + " must implement DataCallback");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Calls the superclass first; onAttach has already run by this point, so dataCallback is
        // set.
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // The key must match the one the caller put in the bundle. A missing bundle or key leaves
        // the value null, which makes the valueOf call in onViewCreated throw.
        this.assistantArg = arguments != null ? arguments.getString("assistantFragArgParam") : null;
    }
}
