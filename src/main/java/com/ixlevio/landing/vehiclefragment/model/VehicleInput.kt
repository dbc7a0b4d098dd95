package com.ixlevio.landing.vehiclefragment.model

import javax.inject.Inject

/** What VehicleInput_Factory makes: built with nothing handed in, a new one on every get. */
class VehicleInput @Inject constructor()
