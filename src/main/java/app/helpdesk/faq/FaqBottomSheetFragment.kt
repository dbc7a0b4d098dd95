/*
 * Shows a bottom sheet that lists help articles for one category and asks, after an article has
 * been read, whether the issue was resolved. newInstance stores the category name in the
 * arguments, and onCreateView inflates the binding. onViewCreated then attaches the adapter,
 * observes the view model's FAQ data, shows the loader and starts the fetch. When data arrives,
 * the list is filled, sometimes with an extra "more articles" link row, and the loader is hidden.
 * Opening an article sets a flag that onResume checks to show the follow-up sheet, and the user's
 * choice is passed to the confirm listener.
 */
package app.helpdesk.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.di2.AppComponent
import app.helpdesk.SupportFaqViewModel
import app.helpdesk.adapter.ArticleListAdapter
import app.navigation.IntentNavigator
import app.viewbinding.SupportFaqBinding
import bottomsheet.BaseBottomSheetFragment
import com.ixlevio.R
import com.ixlevio.helpdesk.models.Article
import com.ixlevio.helpdesk.models.SupportFAQResponseModel
import dashboard.listeners.ConfirmListener
import dashboard.listeners.ToggleListener
import javax.inject.Inject
import extensions.setVisible

class FaqBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Null after onDestroyView, so every use goes through a safe call.
     */
    private var binding: SupportFaqBinding? = null
    private var adapter: ArticleListAdapter? = null

    // Set when an article is opened, so the issue-resolved sheet is shown on return
    private var pendingIssueResolved: Boolean = false
    /**
     * Gets onConfirm from the primary button or the follow-up sheet's onDisabled, and onCancel
     * from onEnabled; if it is never set, the buttons only dismiss.
     */
    private var confirmListener: ConfirmListener? = null
    private val viewModel: SupportFaqViewModel by viewModels()

    @Inject
    lateinit var activityNavigator: IntentNavigator

    /**
     * Injecting in init makes activityNavigator ready before any lifecycle callback or click can
     * use it.
     */
    init {
        AppComponent.get().run {
            component().inject(this@FaqBottomSheetFragment)
        }
    }

    fun setListener(callbackInterface: ConfirmListener) {
        confirmListener = callbackInterface
    }

    companion object {
        fun newInstance(categoryName: String?): FaqBottomSheetFragment {
            return FaqBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString("CATEGORY_NAME", categoryName)
                }
            }
        }
    }

    /**
     * The view comes from the binding through setView in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun getTheme(): Int = R.style.LocoBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SupportFaqBinding.inflate(inflater)
        setView(binding?.root)
        initViews()
        return view
    }

    override fun onResume() {
        super.onResume()
        if (pendingIssueResolved) {
            // Cleared before showing, so each opened article leads to at most one follow-up sheet.
            pendingIssueResolved = false
            showIssueResolvedSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeFaqData()
        readCategoryArgument()
        setupButtons()
    }

    /**
     * The primary button notifies the listener before closing; the secondary button only closes.
     */
    private fun setupButtons() = binding?.dualHorizontalBtn?.run {
        primaryButton.setOnClickListener {
            confirmListener?.onConfirm()
            dismiss()
        }
        secondaryButton.setOnClickListener {
            dismiss()
        }
    }

    private fun createArticleAdapter(): ArticleListAdapter? {
        adapter = ArticleListAdapter { url ->
            pendingIssueResolved = true
            activityNavigator.openUrl(requireContext(), url)
        }
        return adapter
    }

    private fun setupRecyclerView() {
        val recyclerView = binding?.recyclerView
        val articleAdapter = createArticleAdapter()
        if (recyclerView != null && articleAdapter != null) {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = articleAdapter
        }
    }

    private fun observeFaqData() {
        // Skips registration if the LiveData already has an observer; the observer is tied to the
        // view lifecycle.
        if (viewModel.faq.hasObservers().not())
            viewModel.faq.observe(viewLifecycleOwner) { response ->
                handleFaqResponse(response)
                // The loader is hidden even for a null response, which leaves the list unchanged.
                setLoading(false)
            }
    }

    private fun handleFaqResponse(response: SupportFAQResponseModel?) {
        when {
            response == null -> {
            }
            response.metaData?.showMoreArticles == true -> {
                val original = response.articleData?.articlesList
                val finalList = original?.toMutableList()?.apply {
                    // Example: with totalArticleCount 10, remainingCount is "7", which goes into
                    // the link text.
                    val remainingCount = (response.metaData?.totalArticleCount)?.minus(3).toString()
                    val linkText = getString(R.string.plus_str_more_articles, remainingCount)
                    val url = response.articleData?.articleCategory?.moreArticlesUrl
                    // The added row carries the flag true and an empty URL when moreArticlesUrl is
                    // missing.
                    add(Article(linkText, url.orEmpty(), true))
                }
                adapter?.setData(finalList)
            }
            else -> adapter?.setData(response.articleData?.articlesList)
        }
    }


    private fun setLoading(isLoading: Boolean) {
        binding?.loaderLl?.setVisible(isLoading)
        binding?.recyclerView?.setVisible(!isLoading)
    }

    private fun readCategoryArgument(){
        // The loader is shown first; with no category argument, nothing is fetched here.
        setLoading(true)
        arguments?.getString("CATEGORY_NAME")?.let {
            viewModel.fetchQueryArticles(it)
        }
    }

    private fun showIssueResolvedSheet() {
        val bottomSheet = BackOptionBottomSheet.newInstance(showOptionForBackButton = true)
        bottomSheet.setCallbackInterface(object : ToggleListener {
            // Closes only the follow-up sheet and reports cancel, so the FAQ sheet stays open.
            override fun onEnabled() {
                bottomSheet.dismiss()
                confirmListener?.onCancel()
            }

            override fun onDisabled() {
                confirmListener?.onConfirm()
                // Closes this FAQ sheet, which also removes the child sheet shown through
                // childFragmentManager.
                dismiss()
            }
        })
        bottomSheet.show(childFragmentManager, "ISSUE_RESOLVED_BOTTOM_SHEET")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them past the view lifecycle.
        binding = null
    }

}
