/*
 * Top-level permission set: each JSON module key maps to its own permission shape. Drivers and
 * consigners use read/write/assign, analytics and reports are read-only, and preferences and
 * support issues are manage-only. Trips, alerts, password, installations and order management have
 * dedicated types.
 */
package com.ixlevio.accesscontrol.model

import com.google.gson.annotations.SerializedName

/**
 * Every module defaults to null, so a key missing from the JSON leaves that module null rather
 * than empty, and callers must null-check it. Some property names differ from their keys:
 * "supportissues" maps to supportIssues, "installations" to deviceInstallation and
 * "ordermanagement" to orderManagement.
 */
data class AllPermissions (
    @SerializedName("geofences")
    val geofences: ReadWritePermissions? = null,
    @SerializedName("roles")
    val roles: ReadWritePermissions? = null,
    @SerializedName("users")
    val users: ReadWritePermissions? = null,
    @SerializedName("drivers")
    val drivers: ReadWriteAssignPermissions? = null,
    @SerializedName("trips")
    val trips: TripsPermissions? = null,
    @SerializedName("consigners")
    val consigners: ReadWriteAssignPermissions? = null,
    @SerializedName("routes")
    val routes: ReadWritePermissions? = null,
    @SerializedName("expenses")
    val expenses: ReadWritePermissions? = null,
    @SerializedName("alerts")
    val alerts: AlertsPermissions? = null,
    @SerializedName("analytics")
    val analytics: ReadOnlyPermissions? = null,
    @SerializedName("preferences")
    val preferences: ManagePermissions? = null,
    @SerializedName("password")
    val password: PasswordPermissions? = null,
    @SerializedName("supportissues")
    val supportIssues: ManagePermissions? = null,
    @SerializedName("reports")
    val reports: ReadOnlyPermissions? = null,
    @SerializedName("vendors")
    val vendors: ReadWritePermissions? = null,
    @SerializedName("documents")
    val documents: ReadWritePermissions? = null,
    @SerializedName("maintenance")
    val maintenance: ReadWritePermissions? = null,
    @SerializedName("installations")
    val deviceInstallation: Installations? = null,
    @SerializedName("ordermanagement")
    val orderManagement: OrderManagementPermissions? = null
)
