/*
 * Mutable holder of six String fields; each var can be reassigned after construction.
 */
package com.fenbevel.common.network.entity

data class BusinessLicenseData(
        var name: String,
        var number: String,
        var startTime: String,
        var endTime: String,
        var address: String,
        var img: String
)
