/*
 * Fills a RecyclerView with a fixed catalogue of assistant categories and wires up their click and
 * ad handlers. When the view is created, it fetches a CategoryAdapter and an AssistantViewModel,
 * each held lazily. It installs handlers on both, attaches the adapter to the binding's
 * RecyclerView if there is one, then builds twelve categories of sub-categories and pushes them
 * into the adapter. onAttach runs earlier in the fragment lifecycle and requires the host context
 * to implement DataCallback, storing it in a public field. The adapter and view model belong to
 * the fragment instance rather than its view, so a re-created view reuses them while the category
 * list is rebuilt.
 */
package hazel.mobile.chatbotarr.ui.assistant.fragments.all;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import assistant.ui.AllAssistantsBindingInflater;
import assistant.ui.AllAssistantsClickHandler;
import assistant.ui.CategoryAdapter;
import assistant.ui.CategoryAdapterFactory;
import assistant.ui.DataCallback;
import assistant.ui.ViewModelCreator;
import assistant.ui.ViewModelStoreProvider;

import chatbot.ai.chat.openai.aiassitantapp.R;

import databinding.RecyclerBinding;

import hazel.mobile.chatbotarr.ui.base.BaseFragment;
import hazel.mobile.chatbotarr.util.ChatAssistantCategory;
import hazel.mobile.chatbotarr.util.ChatAssistantSubCategory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;

import observer.FunctionObserver;

import app.assistant.ui.AssistantViewModel;

/**
 * Binds through RecyclerBinding, and the only view it touches is that binding's recyclerView. The
 * category data lives in the adapter, not in the fragment.
 */
public final class AllAssistantsFragment extends BaseFragment<RecyclerBinding> {
    public static final int DEFAULT_SECTION = 0;
    /**
     * Kotlin's lazy with no mode argument is synchronized, so the adapter is built once, on the
     * first getValue. Every later getValue in onViewCreated returns that same instance. Because
     * the holder belongs to the fragment, a re-created view reuses the adapter and simply
     * overwrites its two listener fields.
     */
    public final Lazy adapterHolder = LazyKt.lazy(CategoryAdapterFactory.INSTANCE);
    // View model is resolved on first access, without thread synchronisation
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelCreator(this, new ViewModelStoreProvider(0, this), 0));

    /**
     * Assigned only in onAttach, so it stays null until the fragment is first attached. It then
     * holds the host context cast to DataCallback.
     */
    public DataCallback dataCallback;

    /**
     * Takes no arguments, as the framework requires of a fragment it re-creates itself. Its only
     * set-up is handing the shared AllAssistantsBindingInflater instance to BaseFragment.
     */
    public AllAssistantsFragment() {
        super(AllAssistantsBindingInflater.INSTANCE);
    }

    /**
     * Wiring comes before data: the more-click and sub-category handlers are installed on the
     * adapter, and the view model's nativeAd is observed, all before any categories exist. The
     * three AllAssistantsClickHandler instances differ only in the integer passed with the
     * fragment. The observer is registered against getViewLifecycleOwner rather than the fragment,
     * so it is bound to this view's lifetime, and each new view registers its own.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        ((CategoryAdapter) this.adapterHolder.getValue()).moreClickListener = new AllAssistantsClickHandler(this, 0);
        ((AssistantViewModel) this.viewModelLazy.getValue()).nativeAd.observe(getViewLifecycleOwner(), new FunctionObserver(3, new AllAssistantsClickHandler(this, 1)));
        ((CategoryAdapter) this.adapterHolder.getValue()).subCategoryClickListener = new AllAssistantsClickHandler(this, 2);
        // When binding is null, no RecyclerView receives the adapter. The code below still fills
        // the adapter with categories either way.
        RecyclerView rv = this.binding != null ? ((RecyclerBinding) this.binding).recyclerView : null;
        if (rv != null) {
            rv.setAdapter((CategoryAdapter) this.adapterHolder.getValue());
        }
        // Each category pairs a title string with a list of sub-categories. Every sub-category
        // takes a drawable and then two strings, the second always the matching _desc (or _des)
        // name. Keep that argument order when adding entries.
        CategoryAdapter adapter = (CategoryAdapter) this.adapterHolder.getValue();
        // Fixed catalogue of assistant categories shown in the list
        ChatAssistantCategory[] categoryArray = new ChatAssistantCategory[12];
        // Ten entries, grouped by a shared icon as three, three, two, one and one. Entries that
        // share an icon sit next to each other, so they appear together in the list.
        List onlineContentItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_linkedin, R.string.in_profile, R.string.in_profile_desc), new ChatAssistantSubCategory(R.drawable.ic_linkedin, R.string.in_job_search, R.string.in_job_search_desc), new ChatAssistantSubCategory(R.drawable.ic_linkedin, R.string.in_hiring, R.string.in_hiring_desc), new ChatAssistantSubCategory(R.drawable.ic_instagram, R.string.insta_captions, R.string.insta_captions_desc), new ChatAssistantSubCategory(R.drawable.ic_instagram, R.string.insta_reels, R.string.insta_reels_desc), new ChatAssistantSubCategory(R.drawable.ic_instagram, R.string.insta_content, R.string.insta_content_desc), new ChatAssistantSubCategory(R.drawable.ic_tiktok, R.string.tiktok_caption, R.string.tiktok_caption_desc), new ChatAssistantSubCategory(R.drawable.ic_tiktok, R.string.tiktok_posts, R.string.tiktok_posts_desc), new ChatAssistantSubCategory(R.drawable.ic_youtube, R.string.youtube_script, R.string.youtube_script_desc), new ChatAssistantSubCategory(R.drawable.ic_x, R.string.x_posts, R.string.x_posts_desc)});
        // Slots 0 and 1 are filled as soon as their lists are built, while slots 2 to 11 are
        // filled later from named locals. Display order follows these indices, not the order in
        // which the categories are constructed.
        categoryArray[0] = new ChatAssistantCategory(R.string.online_content, onlineContentItems);
        List funItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_fun_with_buddies, R.string.fun_with_buddies, R.string.fun_with_buddies_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_outdoor, R.string.outdoor_activities, R.string.outdoor_activities_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_cycling_day, R.string.cycling_day, R.string.cycling_day_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_movie_time, R.string.movie_time, R.string.movie_time_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_gaming, R.string.gaming, R.string.gaming_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_make_me_laugh, R.string.make_me_laugh, R.string.make_me_laugh_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_extra_earning, R.string.extra_earning, R.string.extra_earning_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_song_writing, R.string.song_writing, R.string.song_writing_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_travel_guide, R.string.travel_guide, R.string.travel_guide_desc), new ChatAssistantSubCategory(R.drawable.ic_fun_recipe, R.string.recipes, R.string.recipes_desc)});
        // Fun also has ten entries, each with its own icon.
        categoryArray[1] = new ChatAssistantCategory(R.string.string_fun, funItems);
        List workItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_interview_tips, R.string.interview_tips, R.string.interview_tips_desc), new ChatAssistantSubCategory(R.drawable.ic_cv_builder, R.string.cv_builder, R.string.cv_builder_desc), new ChatAssistantSubCategory(R.drawable.ic_recruiting, R.string.recruiting, R.string.recruiting_desc), new ChatAssistantSubCategory(R.drawable.ic_ignite_innovation, R.string.ignite_innovation, R.string.ignite_innovation_desc), new ChatAssistantSubCategory(R.drawable.ic_clear_communication, R.string.clear_comm, R.string.clear_comm_desc), new ChatAssistantSubCategory(R.drawable.ic_career_growth, R.string.career_growth, R.string.career_growth_desc), new ChatAssistantSubCategory(R.drawable.ic_work_life_balance, R.string.work_life_balance, R.string.work_life_balance_desc), new ChatAssistantSubCategory(R.drawable.ic_beat_burnout, R.string.beat_burnout, R.string.beat_burnout_desc)});
        // From here on, each category is held in a local variable and placed into the array only
        // in the block of assignments further down.
        ChatAssistantCategory workCategory = new ChatAssistantCategory(R.string.work, workItems);
        List learningItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_rephrasing, R.string.rephrasing, R.string.rephrasing_desc), new ChatAssistantSubCategory(R.drawable.ic_explanation, R.string.explanation, R.string.explanation_desc), new ChatAssistantSubCategory(R.drawable.ic_translation, R.string.translation, R.string.translation_desc), new ChatAssistantSubCategory(R.drawable.ic_text_style, R.string.text_style, R.string.text_style_desc), new ChatAssistantSubCategory(R.drawable.ic_smart_study, R.string.smart_study, R.string.smart_study_desc), new ChatAssistantSubCategory(R.drawable.ic_explore_learn, R.string.explore_learn, R.string.explore_learn_desc), new ChatAssistantSubCategory(R.drawable.ic_e_learn_101, R.string.e_learning, R.string.e_learning_desc), new ChatAssistantSubCategory(R.drawable.ic_skills_for_success, R.string.skill_for_success, R.string.skill_for_success_desc)});
        ChatAssistantCategory learningCategory = new ChatAssistantCategory(R.string.learning, learningItems);
        // Information, content generation, entertainment, education and health have four entries
        // each, and programming has two. Across the twelve categories, the catalogue totals 78
        // sub-categories (10+10+8+8+4+10+4+4+4+10+4+2).
        List informationItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_general_knowledge, R.string.general_knowledge, R.string.general_knowledge_des), new ChatAssistantSubCategory(R.drawable.ic_explain_define, R.string.explain_define, R.string.explain_define_desc), new ChatAssistantSubCategory(R.drawable.ic_technology, R.string.technology, R.string.technology_desc), new ChatAssistantSubCategory(R.drawable.ic_history, R.string.history, R.string.history_desc)});
        ChatAssistantCategory informationCategory = new ChatAssistantCategory(R.string.information, informationItems);
        List ideasItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_idea_spark, R.string.idea_spark, R.string.idea_spark_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_creativity, R.string.ideas_creativity, R.string.ideas_creativity_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_innovate, R.string.innovate_and_elevate, R.string.innovate_and_elevate_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_startup, R.string.startup, R.string.startup_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_think_outside, R.string.think_outside, R.string.think_outside_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_factory, R.string.idea_factory, R.string.idea_factory_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_dream_design, R.string.dream_design, R.string.dream_design_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_products, R.string.products, R.string.products_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_that_matter, R.string.ideas_that_matter, R.string.ideas_that_matter_desc), new ChatAssistantSubCategory(R.drawable.ic_idea_sales, R.string.sales, R.string.sales_desc)});
        ChatAssistantCategory ideasCategory = new ChatAssistantCategory(R.string.ideas, ideasItems);
        List contentGenerationItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_generate_content, R.string.generate_content, R.string.generate_content_desc), new ChatAssistantSubCategory(R.drawable.ic_read_edit_text, R.string.read_edit_text, R.string.read_edit_text_desc), new ChatAssistantSubCategory(R.drawable.ic_email, R.string.write_email, R.string.write_email_desc), new ChatAssistantSubCategory(R.drawable.ic_paragraph, R.string.write_paragraph, R.string.write_paragraph_desc)});
        ChatAssistantCategory contentGenerationCategory = new ChatAssistantCategory(R.string.content_generation, contentGenerationItems);
        List entertainmentItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_fun, R.string.funny, R.string.funny_desc), new ChatAssistantSubCategory(R.drawable.ic_story, R.string.story, R.string.story_desc), new ChatAssistantSubCategory(R.drawable.ic_heart, R.string.date_night, R.string.date_night_desc), new ChatAssistantSubCategory(R.drawable.ic_moon, R.string.dream_interpreter, R.string.dream_interpreter_desc)});
        ChatAssistantCategory entertainmentCategory = new ChatAssistantCategory(R.string.entertainment, entertainmentItems);
        List educationItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_academic_assistance, R.string.academic_assistance, R.string.academic_assistance_desc), new ChatAssistantSubCategory(R.drawable.ic_learn_new_topics, R.string.learn_topics, R.string.learn_topics_desc), new ChatAssistantSubCategory(R.drawable.ic_math_teacher, R.string.math_teacher, R.string.math_teacher_desc), new ChatAssistantSubCategory(R.drawable.ic_text_check, R.string.text_check, R.string.text_check_desc)});
        ChatAssistantCategory educationCategory = new ChatAssistantCategory(R.string.education, educationItems);
        List financeItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_finance_freedom, R.string.freedom_finance, R.string.freedom_finance_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_wealth, R.string.wealth_wonder, R.string.wealth_wonder_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_decode_money, R.string.decode_money, R.string.decode_money_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_investing, R.string.investing_insights, R.string.investing_insights_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_budgeting, R.string.budgeting_bliss, R.string.budgeting_bliss_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_smart_money, R.string.smart_money, R.string.smart_money_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_investment, R.string.rise_investment, R.string.rise_investment_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_from_debit, R.string.from_debit, R.string.from_debit_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_financial_fitness, R.string.financial_fitness, R.string.financial_fitness_desc), new ChatAssistantSubCategory(R.drawable.ic_finance_cashflow, R.string.cash_flow, R.string.cash_flow_desc)});
        ChatAssistantCategory financeCategory = new ChatAssistantCategory(R.string.finance, financeItems);
        List healthItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_health, R.string.health, R.string.health_desc), new ChatAssistantSubCategory(R.drawable.ic_nutrients_guide, R.string.nutrients_guide, R.string.nutrients_guide_desc), new ChatAssistantSubCategory(R.drawable.ic_physical_fitness, R.string.physical_fitness, R.string.physical_fitness_desc), new ChatAssistantSubCategory(R.drawable.ic_yoga, R.string.yoga, R.string.yoga_desc)});
        // The category title and the title of its first entry use the same string reference.
        ChatAssistantCategory healthCategory = new ChatAssistantCategory(R.string.health, healthItems);
        List programmingItems = CollectionsKt.listOf(new ChatAssistantSubCategory[]{new ChatAssistantSubCategory(R.drawable.ic_coding_assistance, R.string.coding_assistance, R.string.coding_assistance_desc), new ChatAssistantSubCategory(R.drawable.ic_technical_problem, R.string.technical_problem, R.string.technical_problem_desc)});
        ChatAssistantCategory programmingCategory = new ChatAssistantCategory(R.string.programming, programmingItems);
        // All twelve slots must be assigned before listOf, because an unassigned slot stays null
        // and would reach the adapter as a null category. For example, work lands at index 2, so
        // it is the third category, after online content and fun.
        categoryArray[2] = workCategory;
        categoryArray[3] = learningCategory;
        categoryArray[4] = informationCategory;
        categoryArray[5] = ideasCategory;
        categoryArray[6] = contentGenerationCategory;
        categoryArray[7] = entertainmentCategory;
        categoryArray[8] = educationCategory;
        categoryArray[9] = financeCategory;
        categoryArray[10] = healthCategory;
        categoryArray[11] = programmingCategory;
        // Wraps the array as a List whose order is index 0 through 11.
        List categories = CollectionsKt.listOf(categoryArray);
        // Assigning the field directly sends no change notification to the adapter. Without the
        // next call, an already attached RecyclerView would keep showing whatever rows it had
        // before.
        adapter.categories = categories;
        // Tells the RecyclerView that every row may have changed, so it rebinds all visible rows
        // instead of animating individual inserts. This refresh repeats each time the view is
        // created.
        adapter.notifyDataSetChanged();
    }

    /**
     * Runs before onViewCreated in the fragment lifecycle, so dataCallback is already set when the
     * view is built.
     */
    @Override
    public final void onAttach(Context context) {
        // Calls super first, because the framework checks that an onAttach override calls through
        // and throws if it does not.
        super.onAttach(context);
        // Fails fast when the host does not implement DataCallback: it throws a RuntimeException
        // naming that context and leaves the field unchanged.
        if (!(context instanceof DataCallback)) {
            throw new RuntimeException(context + " must implement DataCallback");
        }
        // The cast is reached only after the instanceof check, so it cannot throw
        // ClassCastException. Attaching to a new host replaces the stored callback.
        this.dataCallback = (DataCallback) context;
    }
}
