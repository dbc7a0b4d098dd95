/*
 * Event pairing a message with a nullable list of country code entries.
 */
package com.ixlevio.common.eventbus

import com.ixlevio.common.model.CountryCodesModel

class CountryCodesEvent(message: String, val countryCodes: List<CountryCodesModel>?) : BaseEvent(message) {
    companion object
}
