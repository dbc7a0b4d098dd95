package com.ixlevio.accesscontrol.model

import mc.c_2

/**
 * Each group defaults to null when its key is absent; callers must treat null as no permission for
 * that group. Keys are the serialized names, e.g. "supportissues" maps to supportIssues and
 * "installations" to deviceInstallation.
 */
data class AllPermissions (
    @c_2("geofences")
    val geofences: ReadWritePermissions? = null,
    @c_2("roles")
    val roles: ReadWritePermissions? = null,
    @c_2("users")
    val users: ReadWritePermissions? = null,
    @c_2("drivers")
    val drivers: ReadWriteAssignPermissions? = null,
    @c_2("trips")
    val trips: TripsPermissions? = null,
    @c_2("consigners")
    val consigners: ReadWriteAssignPermissions? = null,
    @c_2("routes")
    val routes: ReadWritePermissions? = null,
    @c_2("expenses")
    val expenses: ReadWritePermissions? = null,
    @c_2("alerts")
    val alerts: AlertsPermissions? = null,
    @c_2("analytics")
    val analytics: ReadOnlyPermissions? = null,
    @c_2("preferences")
    val preferences: ManagePermissions? = null,
    @c_2("password")
    val password: PasswordPermissions? = null,
    @c_2("supportissues")
    val supportIssues: ManagePermissions? = null,
    @c_2("reports")
    val reports: ReadOnlyPermissions? = null,
    @c_2("vendors")
    val vendors: ReadWritePermissions? = null,
    @c_2("documents")
    val documents: ReadWritePermissions? = null,
    @c_2("maintenance")
    val maintenance: ReadWritePermissions? = null,
    @c_2("installations")
    val deviceInstallation: Installations? = null,
    @c_2("ordermanagement")
    val orderManagement: OrderManagementPermissions? = null
)
