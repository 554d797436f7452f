/*
 * Runs the app under Robolectric: every test launches the home screen through the manifest's
 * launch intent, drives its grid, menu or Back key, and checks what appears. Top-level helpers
 * start activities and search views for text. The class fields build the home screen anew for each
 * test. Started activities are read back from the activity shadow's queue, and dialogs and toasts
 * from Robolectric's shadow records; ads are recognised by the text "Ad".
 */
package com.brilera.unlocksimcardmethodguide

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.menu.MenuBuilder

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starts the app as Android does: the package's launch intent, from the manifest. */
fun <T : Activity> launch(): T {
    val app = RuntimeEnvironment.getApplication()
    // Asking the package manager for the launcher activity makes the test follow the manifest
    // instead of naming the home class; the !! fails the test if no launcher is declared.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    return start(Class.forName(intent.component!!.className), intent)
}

/**
 * setup() runs create, start, post-create, resume and visible, so the returned activity is fully
 * on screen; the unchecked cast lets each caller choose the type it gets back.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> start(activity: Class<*>, intent: Intent): T =
    Robolectric.buildActivity(activity as Class<T>, intent).setup().get()

/**
 * findViewsWithText matches any view whose text contains the searched text, ignoring case, so "Ad"
 * also matches longer words that contain those letters.
 */
fun shows(view: View, text: String) = ArrayList<View>().also { view.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

@RunWith(RobolectricTestRunner::class)
class AppTest {
    // JUnit builds a new AppTest for each test method, so these initialisers give every test a
    // fresh home screen, and Robolectric's dialog and toast records start empty.
    private val home: MainActivity = launch()
    private val started = shadowOf(home)
    private val grid = home.findViewById<GridView>(R.id.gridview)

    // A fresh view with no recycled one comes straight from the adapter's getView, whether or not
    // the grid has laid out that child.
    private fun card(i: Int) = grid.adapter.getView(i, null, grid)

    private fun title(i: Int) = card(i).findViewById<TextView>(R.id.title).text.toString()

    // performItemClick calls the grid's click listener directly with position and id both i,
    // without the card having to be on screen.
    private fun tap(i: Int) = grid.performItemClick(card(i), i, i.toLong())

    @Test
    fun homeShowsFifteenCardsWithTitleAndImage() {
        assertEquals(15, grid.adapter.count)
        assertEquals("How To Fix SIM Card Not Detected Problem", title(0))
        assertEquals("How To Get PUK Codes for Airtel", title(14))
        // createdFromResId records which resource the image was set from, so this breaks whenever
        // the build renumbers its drawables.
        assertEquals(2131165378, shadowOf(card(0).findViewById<ImageView>(R.id.image).drawable).createdFromResId)
    }

    @Test
    fun interstitialOnStartAndOnEvenPositionsOnly() {
        // Exactly one dialog exists after launch: the interstitial the home screen shows on start.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertTrue(shows(ShadowDialog.getLatestDialog().window!!.decorView, "Ad"))
        tap(2)
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        tap(1)
        tap(6)
        tap(14)
        assertEquals(2, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun tappingCardOpensItsGuide() {
        tap(0)
        assertEquals("Welcome for View", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity removes the oldest queued intent, so each call consumes one start
        // and a following null means nothing else was queued.
        assertEquals(FiestaButton1::class.java.name, started.nextStartedActivity.component!!.className)
        // Only the guide starts: no home screen on top of it.
        assertNull(started.nextStartedActivity)
        tap(6)
        assertEquals(FiestaButton7::class.java.name, started.nextStartedActivity.component!!.className)
        assertNull(started.nextStartedActivity)
    }

    @Test
    fun eachGuideShowsItsTitleAndBannerAndUpClosesIt() {
        for (i in 0 until 15) {
            // Card i maps to the class named FiestaButton followed by i + 1: i = 0 gives
            // FiestaButton1, i = 14 gives FiestaButton15.
            val guide = Class.forName(FiestaButton::class.java.name + (i + 1))
            // start runs the guide through onCreate, so its action bar and banner are set before
            // the checks.
            val screen: AppCompatActivity = start(guide, Intent(home, guide))
            assertEquals(title(i), screen.supportActionBar!!.title)
            assertTrue(shows(screen.findViewById<LinearLayout>(R.id.bannerad), "Ad"))
            // clickMenuItem sends the Up id to onOptionsItemSelected, which must finish the guide.
            shadowOf(screen).clickMenuItem(android.R.id.home)
            assertTrue(screen.isFinishing)
        }
    }

    @Test
    fun menuRateShareAndPrivacy() {
        // A MenuBuilder lets the test have the home screen fill a menu directly and read its items
        // in order.
        val menu = MenuBuilder(home)
        home.onCreateOptionsMenu(menu)
        assertEquals(listOf("Rate", "Share", "Privacy Policy", "Exit"), (0 until menu.size()).map { menu.getItem(it).title.toString() })

        // Each clickMenuItem goes through onOptionsItemSelected; Rate must show exactly one toast
        // and queue the store intent.
        started.clickMenuItem(R.id.FiestaRate)
        assertEquals(1, ShadowToast.shownToastCount())
        val rate = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=com.brilera.unlocksimcardmethodguide", rate.dataString)

        started.clickMenuItem(R.id.Fiestashare)
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the share intent as its EXTRA_INTENT extra; only the end of the text
        // is checked, so its wording before the store path may change.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", share.type)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.brilera.unlocksimcardmethodguide"))

        started.clickMenuItem(R.id.Fiestaprivacy)
        val privacy = started.nextStartedActivity
        assertEquals(Policy::class.java.name, privacy.component!!.className)
        // The privacy intent is also started, to check that the policy layout mentions the
        // AppLovin SDK.
        assertTrue(shows(start<Policy>(Policy::class.java, privacy).window.decorView, "AppLovin SDK"))
    }

    // Both events are sent because Activity handles Back on the up event of a press whose down it
    // tracked.
    private fun back() {
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    @Test
    fun backShowsExitDialogWithCancelAndExit() {
        back()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Not cancelable: only the dialog's own buttons close it.
        assertFalse(shadowOf(dialog).isCancelable)
        assertTrue(shows(dialog.window!!.decorView, "Cancel"))
        // Cancel must dismiss the dialog and leave home running; a second Back opens a new dialog,
        // whose Exit must finish home.
        dialog.findViewById<View>(R.id.btn_cansel).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(home.isFinishing)
        back()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(home.isFinishing)
    }
}
