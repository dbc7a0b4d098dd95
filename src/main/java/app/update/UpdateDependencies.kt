/*
 * Holds three lateinit references, and reading any of them before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.update

import api.AccountApi
import api.ApiService
import app.common.UserUtil

class UpdateDependencies {

    lateinit var versionStore: AccountApi

    lateinit var userActionStore: ApiService

    lateinit var preferenceHelper: UserUtil
}
