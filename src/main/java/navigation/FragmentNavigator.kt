package navigation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Shows one of several registered screens in a container. Each screen has a tag, a title and a
 * factory that builds the fragment only when it is first shown. An intent names the screen to show
 * by carrying an extra under its tag ([forIntent]); [intentKey] is the default tag when none is named.
 */
class FragmentNavigator(val fragmentManager: FragmentManager, private val intentKey: String) {
    private class Screen(val titleResId: Int, val factory: () -> Fragment)

    private val screens = LinkedHashMap<String, Screen>()

    fun register(tag: String, titleResId: Int, factory: () -> Fragment): FragmentNavigator {
        screens[tag] = Screen(titleResId, factory)
        return this
    }

    /** The screen [tag]; a null tag is the default one. Showing an unregistered tag does nothing. */
    fun find(tag: String?): Transaction = Transaction(tag ?: intentKey)

    fun forIntent(intent: Intent): Transaction = find(screens.keys.firstOrNull { intent.hasExtra(it) })

    inner class Transaction(val currentTag: String) {
        val titleResId: Int get() = screens[currentTag]?.titleResId ?: 0

        /** Replaces the container's fragment with this screen's (kept if already added under the tag). */
        fun show(containerId: Int, addToBackStack: Boolean) {
            val screen = screens[currentTag] ?: return
            val fragment = fragmentManager.findFragmentByTag(currentTag) ?: screen.factory()
            val transaction = fragmentManager.beginTransaction().replace(containerId, fragment, currentTag)
            if (addToBackStack) transaction.addToBackStack(currentTag)
            transaction.commitAllowingStateLoss()
        }

        fun remove() {
            fragmentManager.findFragmentByTag(currentTag)?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
}
