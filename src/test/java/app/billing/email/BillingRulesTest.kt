/*
 * Checks the cascade in LocationSelectionViewModel, where a different country or state clears the
 * levels below it but an equal one keeps them. Also checks the text helpers the renewal screens
 * use: vehicle-count phrasing read from the app's resources, status labels and initials.
 */
package app.billing.email

import android.app.Application
import com.ixlevio.renewSubscription.dataModels.GeoSelectionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import utils.FileNameFormatter
import utils.RenewalTextUtils

/** Rules the billing address and renewal screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRulesTest {
    @Test
    fun newCountryOrStateClearsTheLevelsBelow() {
        val vm = LocationSelectionViewModel()
        val india = GeoSelectionModel("1", "India")
        vm.selectCountry(india)
        vm.selectState(GeoSelectionModel("10", "Odisha"))
        vm.selectCity(GeoSelectionModel("100", "Puri"))
        // Picking the same country again keeps state and city.
        vm.selectCountry(GeoSelectionModel("1", "India"))
        assertEquals("Puri", vm.cityOptions.value?.name)
        // A different state clears the chosen city.
        vm.selectState(GeoSelectionModel("11", "Goa"))
        assertNull(vm.cityOptions.value)
        // A different country clears the state and becomes the selected country.
        vm.selectCountry(GeoSelectionModel("2", "Nepal"))
        assertNull(vm.stateOptions.value)
        assertEquals("Nepal", vm.countryOptions.value?.name)
    }

    @Test
    fun renewalCountsAndLabels() {
        val res = RuntimeEnvironment.getApplication().resources
        // Singular and plural follow each count, and a zero expiring count drops the second
        // clause, as the next line shows.
        assertEquals("2 expired vehicles and 1 vehicle expiring next week", RenewalTextUtils.formatVehicleCounts(2, 1, res))
        assertEquals("1 expired vehicle", RenewalTextUtils.formatVehicleCounts(1, 0, res))
        // Underscores become spaces and each word is capitalised after the first letter.
        assertEquals("Payment Pending", FileNameFormatter.format("PAYMENT_PENDING"))
        // Leading, trailing and repeated spaces are ignored when taking initials.
        assertEquals("RK", FileNameFormatter.getInitials(" ravi  kumar "))
    }
}
