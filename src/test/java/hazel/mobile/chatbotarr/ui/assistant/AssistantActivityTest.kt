package hazel.mobile.chatbotarr.ui.assistant

import android.content.Intent
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chatbot.ai.chat.openai.aiassitantapp.R
import hazel.mobile.chatbotarr.ui.assistant.chat.ChatAssistantActivity
import hazel.mobile.chatbotarr.ui.assistant.fragments.assistant.AssistantFragment
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import hazel.mobile.chatbotarr.Screens
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AssistantActivityTest {
    /**
     * All, then the twelve categories the All page lists as sections.
     */
    private val tabTitles = listOf(
        "All", "Online Content", "Fun", "Work", "Learning", "Information", "Ideas",
        "Content Generation", "Entertainment", "Education", "Finance", "Health", "Programming"
    )

    @After
    fun closeScreens() = Screens.closeAll()

    /** The assistants screen as the main screen's menu item opens it, with its pages laid out. */
    private fun open(): AssistantActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AssistantActivity::class.java)
        val activity = Screens.open(AssistantActivity::class.java, intent).get()
        // Past the cards' one-second tap debounce, which counts from the clock's start.
        shadowOf(getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        return activity
    }

    /**
     * The holder is null for a position not laid out, and !! then fails; only on-screen positions
     * work.
     */
    private fun RecyclerView.childAt(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun opensWithUpArrowAndTheThirteenTabsOnAll() {
        val activity = open()
        val binding = activity.binding!!

        // The up arrow shows when the DISPLAY_HOME_AS_UP bit is set.
        assertTrue(activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        assertEquals(tabTitles, (0 until binding.tabLayout.tabCount).map { binding.tabLayout.getTabAt(it)!!.text.toString() })
        // One page per tab.
        assertEquals(13, binding.viewPager.adapter!!.itemCount)
        assertEquals(0, binding.viewPager.currentItem)
        assertEquals(0, binding.tabLayout.selectedTabPosition)
    }

    @Test
    fun allTabShowsTheCategoriesAndMoreMovesThePager() {
        val activity = open()
        val sections = activity.findViewById<RecyclerView>(R.id.rv_assistants)!!

        // 12 sections: every tab but All.
        assertEquals(12, sections.adapter!!.itemCount)
        val first = sections.childAt(0)
        assertEquals("Online Content", first.findViewById<TextView>(R.id.tv_assistant_category)!!.text.toString())
        val cards = first.findViewById<RecyclerView>(R.id.rv_assistant_category)!!
        // 10 cards per category section.
        assertEquals(10, cards.adapter!!.itemCount)
        val card = cards.childAt(0)
        assertEquals("LinkedIn Profile", card.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals(activity.getString(R.string.in_profile_desc), card.findViewById<TextView>(R.id.tv_description)!!.text.toString())

        // "more" of the second section (Fun) moves the pager, and the tab follows.
        sections.childAt(1).findViewById<android.view.View>(R.id.iv_more)!!.performClick()
        shadowOf(getMainLooper()).idle()
        // Section 1 (Fun) is page 2, since page 0 is All: section index plus 1.
        assertEquals(2, activity.binding!!.viewPager.currentItem)
        assertEquals("Fun", activity.binding!!.tabLayout.getTabAt(activity.binding!!.tabLayout.selectedTabPosition)!!.text.toString())
    }

    @Test
    fun categoryTabShowsTheGridOfItsAssistants() {
        val activity = open()
        // Tab 10 is Finance, counting All as 0.
        activity.binding!!.tabLayout.getTabAt(10)!!.select()
        shadowOf(getMainLooper()).idle()

        assertEquals(10, activity.binding!!.viewPager.currentItem)
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id; with
        // default ids "f10" is page 10.
        val fragment = activity.supportFragmentManager.findFragmentByTag("f10") as AssistantFragment
        val grid = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        assertEquals(10, grid.adapter!!.itemCount)
        // The span count comes from resources, so the check holds for any screen size.
        assertEquals(activity.resources.getInteger(R.integer.grid_items_count), (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals("Financial Freedom", grid.childAt(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())

        // A picked assistant closes the click gate for 300 ms; idling 1 s reopens it.
        grid.childAt(1).performClick()
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatAssistantActivity::class.java.name, started.component!!.className)
        // Title and description travel as the extras assistantTitle and assistantDescription.
        assertEquals("Wealth Wonders", started.getStringExtra("assistantTitle"))
        assertEquals(activity.getString(R.string.wealth_wonder_desc), started.getStringExtra("assistantDescription"))
    }

    @Test
    fun pickingAnAssistantOpensItsChatAtOnce() {
        val activity = open()
        val sections = activity.findViewById<RecyclerView>(R.id.rv_assistants)!!
        val cards = sections.childAt(0).findViewById<RecyclerView>(R.id.rv_assistant_category)!!

        // A picked assistant closes the click gate for 300 ms; idling 1 s reopens it.
        cards.childAt(1).performClick()
        shadowOf(getMainLooper()).idleFor(1, TimeUnit.SECONDS)

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ChatAssistantActivity::class.java.name, started.component!!.className)
        // Card 1 of Online Content is LinkedIn Job Search; card 0 is LinkedIn Profile.
        assertEquals("LinkedIn Job Search", started.getStringExtra("assistantTitle"))
        assertEquals(activity.getString(R.string.in_job_search_desc), started.getStringExtra("assistantDescription"))
        // The assistants screen stays open beneath the chat.
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun backAndUpFinish() {
        // Each path opens its own screen, since a finished screen cannot be reused.
        val back = open()
        back.onBackPressedDispatcher.onBackPressed()
        shadowOf(getMainLooper()).idle()
        assertTrue(back.isFinishing)

        val up = open()
        // True means the Up press was handled.
        assertTrue(up.onSupportNavigateUp())
        shadowOf(getMainLooper()).idle()
        assertTrue(up.isFinishing)
    }
}
