/*
 * Exercises two pieces of the DVR request form on their own, with a plain Application and no
 * backend: the duration stepper, driven through its child views, and the lookup choice model's
 * search.
 */
package com.ixlevio.vt

import android.app.Application
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ixlevio.common.newWidgets.LocoIncrementDecrementView
import com.ixlevio.vt.model.VTLookupDataBottomSheetModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The DVR request's duration control and lookup choices, as RequestDvrActivity checks them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DvrRequestRulesTest {
    private val duration = LocoIncrementDecrementView(RuntimeEnvironment.getApplication())
    /**
     * Children are looked up by index on each access, so the tests depend on the stepper laying
     * out minus, input and plus in that order.
     */
    private val minus get() = duration.getChildAt(0) as TextView
    private val input get() = duration.getChildAt(1) as EditText
    private val plus get() = duration.getChildAt(2) as TextView

    @Test
    fun durationStepsWithinItsRangeAndRefusesOtherValues() {
        assertEquals(10, duration.value)
        // Ten is the lowest value, so minus there leaves it unchanged.
        minus.performClick()
        assertEquals(10, duration.value)
        repeat(9) { plus.performClick() }
        assertEquals(60, duration.value)
        assertFalse(duration.hasError())
        // Out-of-range text and empty text both set the field's error.
        input.setText("75")
        assertTrue(duration.hasError())
        input.setText("")
        assertTrue(duration.hasError())
        assertEquals("Enter 10 to 60 seconds", input.error?.toString())
    }

    @Test
    fun lookupChoicesArePickedByValueAndFoundByLabel() {
        // Arguments go label first, then value.
        val road = VTLookupDataBottomSheetModel("Road View", "front")
        assertEquals("Road View", road.title)
        assertEquals("front", road.uniqueId)
        assertTrue(road.doesSearchPresent("road"))
        assertFalse(road.doesSearchPresent("cabin"))
        assertFalse(road.doesSearchPresent(null))
    }
}
