package app.geofence.fragment

import androidx.fragment.app.Fragment

/** The add/edit geofence screen; AppInjectionEntryPoints.injectGeofenceFragment has no field to set on it. */
class GeofenceFragment : Fragment()
