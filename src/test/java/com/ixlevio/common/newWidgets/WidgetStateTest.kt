/*
 * Tests four custom widgets on their own, built from a themed context with no activity. It covers
 * the stepper's step state, the PIN field's length cap and error line, the two-state action
 * button, and the video component's relaunch countdown. Timed and animated changes are driven by
 * advancing the paused main looper's clock with idleFor, so every wait runs in simulated time. The
 * application named in @Config is a plain BaseApplication subclass.
 */
package com.ixlevio.common.newWidgets

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ProgressBar
import app.steps.LocoStepDataProvider
import base.BaseApplication
import com.ixlevio.R
import com.ixlevio.common.newWidgets.locoStepper.LocoStepperView
import com.ixlevio.common.newWidgets.pinEntry.LocoPinEntryLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The application the brand colour (ColorHelper) is read from, without LocoApplication's start-up work. */
class WidgetTestApp : BaseApplication()

/** Step state of the flows' stepper, the PIN entry's length cap and error line, the two-state action button, and the live stream's relaunch wait. */
@RunWith(RobolectricTestRunner::class)
@Config(application = WidgetTestApp::class)
class WidgetStateTest {
    /**
     * AppCompat views used by the widgets need an AppCompat theme on their context.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light
    )

    /**
     * Each child is a step view with its own step_progress bar; !! fails if a step lacks one.
     */
    private fun LocoStepperView.bar(i: Int) = getChildAt(i).findViewById<ProgressBar>(R.id.step_progress)!!

    @Test
    fun stepperMarksDoneStepsAndGoesBack() {
        val stepper = LocoStepperView(context)
        // Three steps give three children, with step 0 active from the start.
        stepper.setList(listOf(LocoStepDataProvider(0, "Pick"), LocoStepDataProvider(1, "Details"), LocoStepDataProvider(2, "Recipients")))
        assertEquals(3, stepper.childCount)
        assertEquals(0, stepper.currentStep)
        assertTrue(stepper.getChildAt(0).isActivated)
        assertFalse(stepper.getChildAt(1).isActivated)

        stepper.moveToNextStep()
        // Advancing the clock one second lets the step change and its bar's progress settle before
        // they are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, stepper.currentStep)
        assertTrue(stepper.getChildAt(0).isSelected)
        assertTrue(stepper.getChildAt(1).isActivated)
        assertFalse(stepper.getChildAt(1).isSelected)
        // A finished step's bar reads 100.
        assertEquals(100, stepper.bar(0).progress)

        stepper.moveToPreviousStep()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(0, stepper.currentStep)
        assertFalse(stepper.getChildAt(0).isSelected)
        // Going back unselects step 0 and empties its bar to 0.
        assertEquals(0, stepper.bar(0).progress)
        // There is no step before 0, so a second move back leaves the index at 0.
        stepper.moveToPreviousStep()
        assertEquals(0, stepper.currentStep)

        // Five moves from step 0 stop at 3, the step count, which is one past the last index; step
        // 2 is then marked done.
        repeat(5) { stepper.moveToNextStep() }
        assertEquals(3, stepper.currentStep)
        assertTrue(stepper.getChildAt(2).isSelected)
        stepper.reset()
        assertEquals(0, stepper.currentStep)
    }

    @Test
    fun pinEntryCapsLengthAndShowsError() {
        val pin = LocoPinEntryLayout(context)
        // With a cap of 6, a seven-character text keeps only its first six characters, 123456.
        pin.pinEntryEditText.setNumberOfCharacters(6)
        pin.pinEntryEditText.setText("1234567")
        assertEquals("123456", pin.pinEntryEditText.text.toString())

        // The error line starts hidden; showError reveals it and clearError hides it again.
        assertEquals(View.GONE, pin.pinErrorTextView.visibility)
        pin.pinErrorTextView.text = "Wrong OTP"
        pin.showError()
        assertEquals(View.VISIBLE, pin.pinErrorTextView.visibility)
        pin.clearError()
        assertEquals(View.GONE, pin.pinErrorTextView.visibility)
    }

    @Test
    fun multiStateButtonIgnoresTapsWhileInProgress() {
        val button = LocoMultiStateButton(context)
        var taps = 0
        // A tap in the default state reaches the listener.
        button.setupStates(R.color.primary_01, R.color.primary_06, R.string.mobilize, R.string.mobilize_progress)
        button.setClickListener { taps++ }
        button.performClick()
        assertEquals(1, taps)

        // In PROGRESS_STATE, taps are swallowed and the count stays at 1.
        button.setViewForState(LocoMultiStateButton.PROGRESS_STATE)
        button.performClick()
        assertEquals(1, taps)

        // Configuring the states again returns the button to DEFAULT_STATE, so taps count again.
        button.setupStates(R.color.red_01, R.color.red_03, R.string.immobilize, R.string.immobilize_progress)
        assertEquals(LocoMultiStateButton.DEFAULT_STATE, button.state)
        button.performClick()
        assertEquals(2, taps)
    }

    @Test
    fun endedLiveStreamOffersRelaunchAfterItsWaitInSeconds() {
        val video = com.ixlevio.common.newWidgets.videoComponentWithStates.VideoComponentWithStates(context, null)
        var relaunches = 0
        video.setupClickListener(object : app.listeners.VideoStateListener {
            override fun onRetryClick() {}
            override fun onRelaunchClick() { relaunches++ }
        })
        // A 5-second wait: at 2 seconds the relaunch view is disabled and ignores a click; at 6
        // seconds it is enabled and the click reaches onRelaunchClick.
        video.setUpRelaunchLiveStreamBufferTimeInSeconds(5)
        video.setState(com.ixlevio.common.newWidgets.videoComponentWithStates.VideoComponentWithStates.VideoState.LIVE_STREAM_SESSION_ENDED)
        val relaunch = video.findViewById<View>(R.id.text_view_24)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(relaunch.isEnabled)
        relaunch.performClick()
        assertEquals(0, relaunches)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(relaunch.isEnabled)
        relaunch.performClick()
        assertEquals(1, relaunches)
    }
}
