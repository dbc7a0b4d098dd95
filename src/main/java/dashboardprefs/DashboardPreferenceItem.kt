package dashboardprefs

/** A dashboard card whose detail opens on the dashboard screen, in the fragment kept under [fragmentTag]. */
data class DashboardPreferenceItem(val fragmentTag: String)
