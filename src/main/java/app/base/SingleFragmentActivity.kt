/*
 * Provides an activity base that swaps a fragment into the container given by getContainerId,
 * optionally recording the swap on the back stack under a tag.
 */
package app.base


abstract class SingleFragmentActivity : ToolbarActivity() {

    abstract fun getContainerId(): Int

    fun replaceFragment(
            baseFragment: BaseFragment,
            addToBackStack: Boolean,
            backStackTag: String
    ) {
        val fragmentManager = supportFragmentManager
        val fragTransaction = fragmentManager.beginTransaction()
        // Only with addToBackStack does the back button restore the previous fragment.
        if (addToBackStack) {
            fragTransaction.replace(getContainerId(), baseFragment)
                    .addToBackStack(backStackTag)
                    .commit()
        } else {
            fragTransaction.replace(getContainerId(), baseFragment)
                    .commit()
        }
    }
}
