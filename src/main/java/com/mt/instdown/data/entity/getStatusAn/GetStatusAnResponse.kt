/*
 * Holds a status payload of titles, maintenance texts, feature strings, a version string and a
 * limit; every field is nullable.
 */
package com.mt.instdown.data.entity.getStatusAn

data class GetStatusAnResponse(
    val annualButtonTitle: String?,
    val annualTitle: String?,
    val baseMaintenanceText: String?,
    val features: List<String>?,
    val isR: Boolean?,
    val lastVersion: String?,
    val maxLimit: Int?,
    val monthlyTitle: String?,
    val profileMaintenanceText: String?,
    val urlMaintenanceText: String?
)
