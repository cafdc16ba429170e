/*
 * A mutable snapshot of status fields, all nullable. Every property is a var, so MTStatusHelper
 * can update one shared instance in place.
 */
package com.mt.mtLibrary.mtStatusHelper

data class Status(
    var annualButtonTitle: String?,
    var annualTitle: String?,
    var features: List<String>?,
    var isSubscript: Boolean?,
    var isR: Boolean?,
    var maxLimit: Int?,
    var monthlyTitle: String?,
    var baseMaintenanceText: String?,
    var lastVersion: String?,
    var profileMaintenanceText: String?,
    var urlMaintenanceText: String?,
)
