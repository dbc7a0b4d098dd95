package bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewbinding.DialogInfoWithButtonBinding
import com.ixlevio.R

/**
 * Bottom sheet that displays information with a dismiss button.
 *
 * This dialog extends BaseBottomSheetFragment
 * and its layout is inflated using ViewBinding.
 *
 * It displays:
 * - A title
 * - A description text
 * - A button to dismiss the sheet
 *
 * The title and description values are passed to the fragment
 * using arguments and displayed inside the dialog UI.
 */
 class GstInfoBottomSheet : BaseBottomSheetFragment() {

    /**
     * ViewBinding instance used to access dialog views.
     *
     * Nullable because the binding is created and destroyed
     * only during the dialog lifecycle.
     */
    private var binding: DialogInfoWithButtonBinding? = null

    /**
     * Inflates the dialog layout using ViewBinding.
     *
     * @param inflater LayoutInflater used to inflate the UI
     * @param container Parent view group (maybe null)
     * @param savedInstanceState Previous saved state
     *
     * @return Root view of the dialog layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The layout is inflated without a parent, so the root's XML layout params are not applied
        // here.
        binding = DialogInfoWithButtonBinding.inflate(inflater)

        setView(binding?.root)

        initViews()

        return view
    }

    /**
     * Binds the dialog content using views and arguments.
     *
     * Title and description values are retrieved from
     * the arguments bundle.
     */
    private fun bindTexts() {

        // requireArguments() throws when no bundle was set, so create instances through
        // newInstance. A missing key yields null, which shows empty text.
        binding?.titleText?.text =
            requireArguments().getString(ARG_TITLE)

        binding?.descriptionText?.text =
            requireArguments().getString(ARG_DESCRIPTION)

        // The listener is set again on every view creation, because the binding is recreated each
        // time.
        binding?.gotItButton?.setOnClickListener {
            onCloseClicked()
        }
    }

    /**
     * Handles close button click.
     *
     * Dismisses the bottom sheet dialog.
     */
    private fun onCloseClicked() {
        dismiss()
    }

    /**
     * Called after the view is created.
     *
     * Binds the text content to the UI.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        // This runs after super.onViewCreated, so the base expansion has already been requested.
        bindTexts()
    }

    /**
     * Cleans up binding reference when the view is destroyed
     * to prevent memory leaks.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding after super lets the base teardown run while the views still exist;
        // later binding?. calls then become no-ops.
        binding = null
    }

    /**
     * Provides the theme used for the bottom sheet dialog.
     */
    override fun getTheme(): Int {
        return R.style.LocoBottomSheetDialogTheme
    }

    /**
     * Layout resource ID is returned as 0 because
     * ViewBinding is used instead of XML layout.
     */
    override fun getLayoutId(): Int = 0

    /**
     * Companion object used to create new instances
     * of the dialog with required arguments.
     */
    companion object {

        /**
         * Bundle key for the dialog title.
         */
        private const val ARG_TITLE = "dialog_title"

        /**
         * Bundle key for the dialog description text.
         */
        private const val ARG_DESCRIPTION = "dialog_description"

        /**
         * Creates a new instance of the bottom sheet dialog.
         *
         * @param title Title shown in the dialog
         * @param description Description text
         *
         * @return New instance of the bottom sheet
         */
        fun newInstance(
            title: String,
            description: String
        ): GstInfoBottomSheet {

            // Arguments are set before the fragment is shown, so the title and description survive
            // fragment recreation.
            return GstInfoBottomSheet().apply {

                arguments = Bundle().apply {

                    putString(
                        ARG_TITLE,
                        title
                    )

                    putString(
                        ARG_DESCRIPTION,
                        description
                    )
                }
            }
        }
    }
}
