package com.ixlevio.common.controller

import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The landing's fragment controller: add, show again, hide, the more tab's remove, and the release on destroy. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocoFragmentControllerTest {

    @Test
    fun addsShowsHidesAndRemovesUntilItsOwnerIsDestroyed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = 42 })
        val fm = activity.supportFragmentManager
        val controller = LocoFragmentController(fm).also { activity.lifecycle.addObserver(it) }
        val idle = { shadowOf(Looper.getMainLooper()).idle() }

        val primary = Fragment()
        controller.addFragment(primary, 42, "primary")
        idle()
        assertTrue(primary.isAdded)
        assertEquals(primary, fm.findFragmentByTag("primary"))

        controller.hideFragment(primary)
        idle()
        assertTrue(primary.isHidden)
        // Adding it again shows it instead of adding a second copy.
        controller.addFragment(primary, 42, "primary")
        idle()
        assertFalse(primary.isHidden)
        assertEquals(1, fm.fragments.size)

        val more = Fragment()
        controller.replaceFragment(more, 42, "more", false)
        idle()
        assertTrue(more.isAdded)
        assertFalse(primary.isAdded)
        // The more tab's fragment closes when it is toggled again.
        controller.showOrHideFragment(more)
        idle()
        assertFalse(more.isAdded)

        // Once its owner is destroyed the controller has let go of the manager and does nothing.
        controller.onDestroy(activity)
        controller.addFragment(Fragment(), 42)
        idle()
        assertEquals(0, fm.fragments.size)
    }

    /** An add with the back stack flag goes on the back stack: Back takes it off again. */
    @Test
    fun anAddWithTheBackStackFlagIsUndoneByBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = 42 })
        val more = Fragment()
        LocoFragmentController(activity.supportFragmentManager).addFragment(more, 42, "more", isAddToBackStack = true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(more.isAdded)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(more.isAdded)
        assertFalse(activity.isFinishing)
    }

    /** A replace with the back stack flag goes on the back stack: Back brings the replaced fragment back. */
    @Test
    fun aReplaceWithTheBackStackFlagIsUndoneByBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = 42 })
        val controller = LocoFragmentController(activity.supportFragmentManager)
        val primary = Fragment()
        val documents = Fragment()
        controller.addFragment(primary, 42, "primary")
        controller.replaceFragment(documents, 42, "documents", true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(primary.isAdded)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(primary.isAdded)
        assertFalse(documents.isAdded)
    }

    /** The more tab's remove with the back stack flag goes on the back stack: Back puts the fragment back. */
    @Test
    fun aRemoveWithTheBackStackFlagIsUndoneByBack() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setContentView(FrameLayout(activity).apply { id = 42 })
        val controller = LocoFragmentController(activity.supportFragmentManager)
        val more = Fragment()
        controller.addFragment(more, 42, "more")
        shadowOf(Looper.getMainLooper()).idle()
        controller.showOrHideFragment(more, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(more.isAdded)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(more.isAdded)
    }
}
