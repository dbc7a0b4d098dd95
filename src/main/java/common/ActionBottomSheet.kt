package common

import com.google.gson.Gson
import com.ixlevio.common.application.LocoApplication
import preferences.PreferenceStore

/** Where the vehicle screen keeps which bottom-bar icon it last set: a preference file of its own. */
object ActionBottomSheet {
    private val store by lazy { PreferenceStore("action_bottom_sheet", LocoApplication.instance, Gson()) }

    @JvmStatic
    fun getInstance(): PreferenceStore = store
}
