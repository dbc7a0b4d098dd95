/*
 * Screen for picking a driver from a searchable list, hosted in a fragment whose driver id and
 * flag come from newInstance arguments. onCreateView injects dependencies, inflates the binding
 * and registers with EventBus. onViewCreated then builds a DriverSearchController over the
 * recycler view, and that controller's callback toggles the continue, add and loader views. A
 * tapped driver arrives as a "driver_name_selected" event and is stored. Continue posts it back as
 * "Select_driver" and closes the activity. The controller and the event registration are both
 * released in onDestroy.
 */
package driver.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import app.base.BaseLegacyFragment
import app.di2.AppComponent
import app.driver.list.DriverSearchController
import app.navigation.IntentNavigator
import app.notice.NoticeEvent
import app.viewbinding.ContentSelectLanguageBinding
import com.ixlevio.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import utils.ViewUtils.hide
import extensions.registerEventBus
import app.utils.ActivityUtils
import app.utils.applyTransparentStatusBar
import utils.ViewUtils.setVisible
import utils.ViewUtils.show
import extensions.unregisterEventBus

class DriverNameListFragment : BaseLegacyFragment() {

  private lateinit var contentSelectLanguageBinding: ContentSelectLanguageBinding
  /**
   * Stays null until a "driver_name_selected" event arrives, and continue posts whatever value it
   * holds.
   */
  private var selectedDriverId: Long? = null
  private var searchView : SearchView? = null
  private var searchController: DriverSearchController? = null
  lateinit var activityNavigator: IntentNavigator
  /**
   * Wired to addEntityBt; opens the driver edit screen with a null argument and then finishes this
   * activity.
   */
  private fun onCancelClick(view: View) {
    activityNavigator.openDriverEdit(requireActivity(), null)
    requireActivity().finish()
  }

  private fun setupContinueButton() {
    contentSelectLanguageBinding.continueButton.setOnClickListener{ view ->
        onContinueClick(view)
    }
  }

  private fun onContinueClick(view: View){
    // Posts the stored id as is, so it is null when no driver was picked.
    EventBus.getDefault().post(NoticeEvent("Select_driver", selectedDriverId))
    requireActivity().finish()
  }

  override fun getScreenViewName()  = "Driver Name List Dialog"

  /**
   * searchController is created only in onViewCreated, so a search view handed over earlier is
   * stored but not attached.
   */
  override fun onSearchViewReady(searchView: SearchView) {
    this.searchView = searchView
    searchController?.attachSearchView(searchView)
  }

  override fun getCustomView(): View = contentSelectLanguageBinding.root

  override fun onContentViewCreated(view: View) {}

  private var addUnselectDriver = false
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Must run first, because activityNavigator is lateinit and is filled by injection.
    AppComponent.get().component().inject(this)
    contentSelectLanguageBinding = ContentSelectLanguageBinding.inflate(inflater,container,false)
    // Registered here and unregistered in onDestroy, so events keep arriving across view
    // recreation.
    registerEventBus(this)
    setHasOptionsMenu(true)
    return createContentView(inflater,
        container, R.layout.fragment_entity_name_list)
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterEventBus(this)
    // Nulling the controller makes later ?. calls skip it.
    searchController?.onDestroy()
    searchController = null
  }

  /**
   * Despite the name, ThreadMode.BACKGROUND delivers this off the main thread. Any other message
   * value is ignored.
   */
  @Subscribe(threadMode = ThreadMode.BACKGROUND)
  fun onEventMainThread(driversEventBus: NoticeEvent) {
    val message = driversEventBus.message
    when (message) {
      "driver_name_selected" -> selectedDriverId = driversEventBus.`object` as Long?
    }
  }

  /**
   * Returns true for every item, so all menu selections count as handled here.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      R.id.action_search -> {
        val mSearchViewAction = item.actionView as SearchView
        // Int.MAX_VALUE lets the search view stretch across the whole toolbar.
        mSearchViewAction.maxWidth = Int.MAX_VALUE
        val close = mSearchViewAction.findViewById<View>(R.id.search_close_btn) as AppCompatImageView
        close.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.ic_search_close_black))
        mSearchViewAction.setIconifiedByDefault(false)
        mSearchViewAction.findViewById<ImageView>(R.id.search_mag_icon)?.setImageDrawable(null)
      }
    }
    return true
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    hide(contentSelectLanguageBinding.continueButton)
    show(contentSelectLanguageBinding.entityListProgress.llLoader)
    contentSelectLanguageBinding.addEntityBt.setText(getString(R.string.add_driver))
    contentSelectLanguageBinding.addEntityInfoTv.text = getString(R.string.no_driver_added)
    setActionBarTitle(getString(R.string.select_driver_name))
    // getLong gives 0 if the key is missing. requireArguments throws if the fragment was built
    // without arguments, as newInstance supplies them.
    val driverId = requireArguments().getLong("driver_id")
    addUnselectDriver = requireArguments().getBoolean("add_unselect_driver",false)
    setupContinueButton()
    val recyclerView = contentSelectLanguageBinding.entityListRecyclerView
    // The loader is hidden on every callback. A true argument shows the add button and info text
    // and hides continue; false does the reverse.
    searchController = DriverSearchController(driverId, recyclerView, addUnselectDriver){showDataIsLoading->
        setVisible(contentSelectLanguageBinding.continueButton,!showDataIsLoading)
        hide(contentSelectLanguageBinding.entityListProgress.llLoader)
        setVisible(contentSelectLanguageBinding.addEntityBt,showDataIsLoading)
        setVisible(contentSelectLanguageBinding.addEntityInfoTv,showDataIsLoading)
    }

    contentSelectLanguageBinding.addEntityBt.setOnClickListener { view: View -> onCancelClick(view) }
  }

  override fun applyStatusBarStyle() {
    super.applyStatusBarStyle()
    (requireActivity() as? AppCompatActivity)?.let { ActivityUtils.applyStatusBarStyle(it) }
    // Reloads the controller's content whenever this status bar style is applied.
    searchController?.refreshContent()
  }

  override fun applyTransparentStatusBar() {
    super.applyTransparentStatusBar()
    (requireActivity() as? AppCompatActivity)?.let { applyTransparentStatusBar(it) }

    searchController?.apply {
      // An empty query re-runs the search over the full list.
      performSearch("")
    }
  }

  companion object {
    /**
     * The bundle keys must match the ones read in onViewCreated.
     */
    fun newInstance(driverId: Long, addUnselectDriver: Boolean): DriverNameListFragment {

      val b = Bundle()
        b.apply {
          putLong("driver_id", driverId)
          putBoolean("add_unselect_driver", addUnselectDriver)
        }

      val driverNameListFragment = DriverNameListFragment().apply {
        arguments = b
      }

      return driverNameListFragment
    }
  }
}
