package app.base

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import extensions.setOptionalText
import extensions.setVisible

abstract class BaseNavigationFragment : BaseFragment() {

    fun canNavigateBack(): Boolean {
        // Pops the nav stack as a side effect, not just a check.
        return findNavController().navigateUp()
    }

    open fun popBackStackOrFinish() {
        if (!findNavController().navigateUp()) {
            // Finishes the host activity when this is the start destination.
            requireActivity().finish()
        }
    }

    open fun handleBackPressed(): Boolean {
        return canNavigateBack()
    }

    fun hideToolbar() {
        (requireActivity() as? ToolbarActivity)?.resetToolbar()
    }

    fun setToolbarTitleAndIcon(title: String?, toolbarMenu: Int, iconVisibility: Int, iconResource: Drawable?) {
        (requireActivity() as? ToolbarActivity)?.setToolbarAction(title, toolbarMenu, iconVisibility,  iconResource)
    }

    open fun setToolbarTitle(title: String?) {
        (requireActivity() as? ToolbarActivity)?.setToolbarTitle(title)
    }

    /**
     * Sets the toolbar title, description, and back button visibility.
     *
     * @param title The title to be displayed in the toolbar.
     * @param description An optional description for the toolbar. Defaults to null if not provided.
     * @param showBackButton A boolean indicating whether the back button should be visible. Defaults to true.
     */
    open fun setChildFragmentToolbarTitleDescriptionAndBackButton(title: String?, description: String? = null, showBackButton: Boolean = true) {
        (requireActivity() as? ToolbarActivity)?.toolbarBinding?.apply {
            // All toolbar calls silently do nothing if the activity is not a ToolbarHost.
            titleTv.setOptionalText(title)
            descriptionTv.setOptionalText(description)
            backButton.setVisible(showBackButton)
        }
    }

    abstract val screenTitle: String

    abstract fun setupCreatedViews()

    override fun getScreenViewName(): String? = screenTitle

    /**
     * Zero layout id means this base does not inflate a layout itself.
     */
    override fun getLayoutId(): Int = 0

    override fun setupViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the base fragment has set up its view.
        setupCreatedViews()
    }

    open fun onEntitySelected(entityId: String, entity: String, callback: (() -> Unit)?) {
        // No action by default
    }

    fun navigateTo(id: Int, cb: Bundle? = Bundle()) {
        val navController = findNavController()
        // Navigates only when the current destination defines this action, which avoids an
        // exception on repeated taps after navigation.
        if (navController.currentDestination?.getAction(id) != null) {
            // Pass the category only if not already set
            if (cb?.getString("category") == null) {
                cb?.putString("category", requireArguments().getString("category"))
            }
            navController.navigate(id, cb)
        }
    }
}
