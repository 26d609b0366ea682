/*
 * Drives the instruction screens in Robolectric. In the first test, a row in the instruction list
 * opens a detail screen for that row, and the detail screen pages only within its own bounds. In
 * the second test, the registration screen's help icon leads to the guide, and the guide leads on
 * to the instruction list. Each step builds the next activity from the intent the previous one
 * recorded, so the order click, read the next started activity, then build must be kept.
 */
package com.jalvazo.studio.controller.ui.instruction

import android.content.Intent
import android.os.Looper
import com.jalvazo.studio.controller.ui.guide.ShowGuideActivity
import com.jalvazo.studio.controller.ui.instruction_detail.InstructionDetailActivity
import com.jalvazo.studio.controller.ui.register_console.RegisterConsoleActivity
import fxc.dev.StartupTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** J24 instructions, J25 firmware guide. */
@RunWith(StartupTestRunner::class)
class InstructionsTest {
    /**
     * Runs the main-looper tasks due within the next second, so posted adapter updates and page
     * changes finish before the assertions read the views.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun listOpensPagesThatStayInRange() {
        val list = Robolectric.buildActivity(InstructionActivity::class.java).setup().get()
        idle()
        val rows = list.binding.rvInstruction
        // A RecyclerView creates no view holders until it is measured and laid out. The
        // 10000-pixel-tall layout gives all nine rows a holder, so position 8 can be found.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 10000)
        assertEquals(9, rows.adapter!!.itemCount)
        // Position 8 is the last row. The extra checked below shows it opens instruction id 9, one
        // more than its position.
        rows.findViewHolderForAdapterPosition(8)!!.itemView.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(9, opened.getIntExtra(InstructionDetailActivity.INSTRUCTION_ID_KEY, 0))

        val detail = Robolectric.buildActivity(InstructionDetailActivity::class.java, opened).setup().get()
        idle()
        assertEquals("Page 9/9", detail.binding.tvPage.text.toString())
        // Next on the last page leaves the label at 9/9, so paging stops at the top end. Back then
        // moves down to 8.
        detail.binding.ivNext.performClick(); idle()
        assertEquals("Page 9/9", detail.binding.tvPage.text.toString())
        detail.binding.ivBack.performClick(); idle()
        assertEquals("Page 8/9", detail.binding.tvPage.text.toString())
    }

    @Test
    fun helpIconLeadsToTheFirmwareGuideThenInstructions() {
        val register = Robolectric.buildActivity(RegisterConsoleActivity::class.java).setup().get()
        idle()
        // Robolectric only records the guide launch instead of showing it. The recorded intent is
        // read back and used to build the guide screen.
        register.binding.ivWhat.performClick()
        val guideIntent = shadowOf(register).nextStartedActivity
        assertEquals(ShowGuideActivity::class.java.name, guideIntent.component!!.className)

        val guide = Robolectric.buildActivity(ShowGuideActivity::class.java, guideIntent).setup().get()
        idle()
        guide.binding.ivWhat.performClick(); idle()
        assertEquals(InstructionActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
    }
}
