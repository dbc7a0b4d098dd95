/*
 * Gson models of a vehicle's FASTag reply: the tag's id and its last toll transaction.
 */
package com.ixlevio.fastag.model

import com.google.gson.annotations.SerializedName

/** A vehicle's FASTag and its last toll transaction. */
data class FastagTransactionDetail(
    @SerializedName("id") var fastagId: Int? = null,
    @SerializedName("last_transaction") var lastTransactionInfo: FastagTransaction? = null
)

/**
 * Any field missing from the reply stays null.
 */
data class FastagTransaction(
    @SerializedName("toll_name") var tollName: String? = null,
    @SerializedName("toll_reader_time") var tollReaderTime: Long? = null,
    @SerializedName("amount") var amount: Double? = null
)
