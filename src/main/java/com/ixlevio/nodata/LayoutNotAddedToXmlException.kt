/*
 * An exception whose message is read from the app string resources on each access.
 */
package com.ixlevio.nodata

import com.ixlevio.R
import base.BaseApplication

class LayoutNotAddedToXmlException : Exception() {

    override val message: String
        get() = BaseApplication.instance
            .getString(R.string.layout_not_added_to_xml)

}
