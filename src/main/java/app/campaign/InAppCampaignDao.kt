/*
 * Storage for campaign records: inserts via DataInserter, lookup by nullable id, delete
 * everything.
 */
package app.campaign

import app.base.DataInserter

interface InAppCampaignDao : DataInserter<InAppCampaignDbModel> {
    fun getDataById(id: Long?): InAppCampaignDbModel?

    fun deleteAllData()
}
