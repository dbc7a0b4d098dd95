package com.ixlevio.drivers.edit

import drivers.api.DriverRepository
import javax.inject.Inject

/** The edit-driver form's controller; the DI component sets its driver repository. */
class EditDriverController {

    @Inject
    lateinit var driverRepository: DriverRepository
}
