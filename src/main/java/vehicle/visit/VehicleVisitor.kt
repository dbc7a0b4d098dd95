/*
 * Declares one visit callback for each of eight vehicle screens and helpers, each taking the
 * concrete controller, activity, fragment, presenter or sheet. None has a default body, so a class
 * implementing it must define all eight.
 */
package vehicle.visit

import app.playback.HistoryFragment
import app.playback.HistoryMapPresenter
import app.playback.VehicleHistoryBottomSheet
import app.share.location.ShareLocationFragment
import com.ixlevio.vehicle1.activity.VehicleDetailActivity
import com.ixlevio.vehicle1.history.HistoryPlayerController
import com.ixlevio.vehicle1.passbook.PassbookController
import eta.ETAFragment

/**
 * Visitor with one method for each vehicle-related component.
 */
interface VehicleVisitor {

    fun visitHistoryPlayer(controller: HistoryPlayerController)

    fun visitVehicleDetail(activity: VehicleDetailActivity)

    fun visitShareLocation(fragment: ShareLocationFragment)

    fun visitEta(fragment: ETAFragment)

    fun visitHistoryMap(presenter: HistoryMapPresenter)

    fun visitHistoryBottomSheet(sheet: VehicleHistoryBottomSheet)

    fun visitHistoryFragment(fragment: HistoryFragment)

    fun visitPassbook(controller: PassbookController)
}
