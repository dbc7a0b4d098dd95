/*
 * Checks the search and id rules of four picker item models directly on plain objects, with no
 * Android runtime. Each model matches on its own field under its own rule. Places ignore case and
 * accents, KYC documents match a label prefix with spaces ignored, and billing addresses match
 * part of the name.
 */
package app.renewsubscription

import com.ixlevio.renewSubscription.dataModels.BillingAddressModel
import com.ixlevio.renewSubscription.dataModels.GeoSelectionModel
import com.ixlevio.renewSubscription.dataModels.KycDocumentModel
import com.ixlevio.renewSubscription.dataModels.PinCodeSelectionModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search and id rules of the billing/KYC pickers' items. */
class SelectableModelsTest {
    @Test
    fun placesMatchIgnoringCaseAndAccents() {
        // The name carries an accented ś, while the query is upper-case and unaccented.
        val city = GeoSelectionModel("1", "Bhubaneśwar")
        assertTrue(city.doesSearchPresent("BHUBANESW"))
        assertFalse(city.doesSearchPresent(null))
        assertEquals("", GeoSelectionModel().uniqueId)
        assertTrue(PinCodeSelectionModel("411001").doesSearchPresent("4110"))
        // A model with no pin code matches nothing.
        assertFalse(PinCodeSelectionModel(null).doesSearchPresent("4110"))
    }

    @Test
    fun kycDocumentsMatchByLabelPrefixIgnoringSpaces() {
        val pan = KycDocumentModel(kycDocumentLabel = "PAN Card")
        // "PANC" only matches once the space in "PAN Card" is ignored.
        assertTrue(pan.doesSearchPresent("PANC"))
        // "Card" is in the label but not at its start, so a prefix rule rejects it.
        assertFalse(pan.doesSearchPresent("Card"))
        assertEquals("PAN Card", pan.uniqueId)
    }

    @Test
    fun billingAddressesMatchByNameAndKeyOnClientCode() {
        val address = BillingAddressModel(name = "Acme Logistics", clientCode = "CL7")
        assertTrue(address.doesSearchPresent("logist"))
        // The client code is the id but is not searched.
        assertFalse(address.doesSearchPresent("CL7"))
        assertEquals("CL7", address.uniqueId)
        assertEquals("", BillingAddressModel().uniqueId)
    }
}
