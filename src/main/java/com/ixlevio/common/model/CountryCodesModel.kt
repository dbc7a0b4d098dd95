/*
 * Country entry whose equality and hash depend only on calling_code.
 */
package com.ixlevio.common.model

data class CountryCodesModel(var name: String?, var calling_code: String?, var country_code: String?) {

    /**
     * Entries with different names but the same calling_code count as equal, and two null codes
     * also match, so a set keeps only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CountryCodesModel

        if (calling_code != other.calling_code) return false

        return true
    }

    override fun hashCode(): Int {
        return calling_code?.hashCode() ?: 0
    }
}
