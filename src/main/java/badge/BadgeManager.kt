package badge

import prefs.PrefsStore

/**
 * The "new" dots on icons (e.g. PROFILE_EDIT_ICON): a badge shows until its state is set to
 * SEEN (1), kept in the prefs that survive logout.
 */
class BadgeManager private constructor() {
    private val prefs get() = PrefsStore.getInstanceForNonDeletingPrefs()

    fun isBadgeVisible(key: String): Boolean = prefs.getInt("badge_state_$key", 0) != SEEN

    fun setBadgeState(key: String, state: Int) = prefs.putInt("badge_state_$key", state)

    companion object {
        const val SEEN = 1
        private val instance = BadgeManager()

        @JvmStatic
        fun getInstance(): BadgeManager = instance
    }
}
