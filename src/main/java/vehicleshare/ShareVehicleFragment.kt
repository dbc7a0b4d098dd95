package vehicleshare

import androidx.fragment.app.Fragment

/** Named only by the DI code (ReportsComponent's inject), which has no field to set on it. */
class ShareVehicleFragment : Fragment()
