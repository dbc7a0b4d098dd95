package com.ixlevio.nodata

import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication

class LayoutNotAddedToXmlException : Exception() {

    /**
     * The text is resolved from string resources each time the message is read, so it follows the
     * application's current locale.
     */
    override val message: String
        get() = LocoApplication.getInstance()
            .getString(R.string.layout_not_added_to_xml)

}
