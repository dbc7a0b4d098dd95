/*
 * Turns vehicle icon data into Google Maps marker bitmaps and wraps the camera, marker, polyline,
 * circle, info-window and geocoding calls that vehicle map screens make. Icon building goes from
 * getMarkerDescriptor or addIconToMarker to a VehicleIconManager bitmap, then into one of two
 * inflated layouts that are measured, laid out and drawn into an ARGB bitmap. The lateinit context
 * must be assigned before any icon, bounds or address method runs, and geocoder before
 * getAddresses. The last camera point is kept in a preference store as a comma-joined string and
 * read back when no location is known.
 */
package app.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Address
import android.location.Geocoder
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import app.utils.applyTint
import app.utils.getText
import app.utils.normalizeText
import app.utils.resolveColor
import app.utils.scaleBitmap
import extensions.setVisible
import app.viewbinding.CustomMarkerViewBinding
import app.viewbinding.DefaultMarkerViewBinding
import app.vehicleicon.VehicleIconManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.CancelableCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.gson.Gson
import com.google.maps.android.SphericalUtil
import com.ixlevio.R
import com.ixlevio.common.application.LocoApplication
import com.ixlevio.common.widget.LocoBrandColorTextView
import com.ixlevio.landing.vehiclefragment.model.Location
import com.ixlevio.vehicle1.icon.model.VehicleIconDetail
import com.ixlevio.vehicle1.location.fragment.MapConfigViewModel
import preferences.PreferenceStore
import java.io.IOException
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VehicleMarkerHelper {
    /**
     * Icon detail from the last addIconToMarker call that produced a bitmap; with lastBadgeId and
     * lastRotation it lets a repeat call with the same three values return without redrawing.
     */
    private var vehicleDetail: VehicleIconDetail? = null
    /**
     * Background colour of the last applied addIconToMarker update, compared in its skip check.
     */
    var lastBadgeId: Int? = null

    lateinit var handler: Handler
    /**
     * Used to inflate marker layouts and to load drawables, colours, strings and screen size, so
     * it must be assigned before those methods run; reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Queried by getAddresses for reverse geocoding; it must also be assigned before that first
     * call.
     */
    lateinit var geocoder: Geocoder
    /**
     * Heading of the last applied addIconToMarker update, compared in its skip check.
     */
    var lastRotation: Float? = null
    /**
     * Zoom used when centring on one point in moveCameraToLatLng and moveToLastLocation; separate
     * from the companion's default zoom of 15.
     */
    val zoom = 16f
    /**
     * Created on first access from the application instance; holds the last_location and
     * last_location_time strings written by saveLastLocation.
     */
    private val prefs by lazy { PreferenceStore("MyPrefs", LocoApplication.instance, Gson()) }
    /**
     * Returned by getInfoWindowAdapter when set; while null, that method builds a new adapter on
     * each call.
     */
    private var infoWindowAdapter: GoogleMap.InfoWindowAdapter? = null

    /**
     * Draws a custom vehicle icon inside the circular vector background and returns it as a
     * bitmap. The arrow and outline paths are recoloured only for a non-null colour other than -1,
     * and the background is rotated by heading (0 when null) while the vehicle image stays
     * upright, so the arrow shows direction. The number label shows only when the map config
     * allows it and the number is non-empty; stopped vehicles get white text on the red
     * background. Synchronized on this helper, so concurrent calls build one icon at a time.
     */
    @Synchronized
    private fun createCircleMarkerIcon(
        heading: Float?,
        iconBitmap: Bitmap,
        backgroundColor: Int?,
        vehicleNumber: String? = null,
        isStopped: Boolean = false
    ): Bitmap {
        val binding = CustomMarkerViewBinding.inflate(LayoutInflater.from(context))

        // Set vector background color if provided
        if (backgroundColor != null && backgroundColor != -1) {
            val richPathView = binding.markerBgRichPathView
            val circleArrow = richPathView.findRichPathByName("circle_arrow")
            val circleOutline = richPathView.findRichPathByName("circle_outline")

            // Apply the specified color to both path elements
            val color = resolveColor(backgroundColor)
            circleArrow?.apply { setFillColor(color) }
            circleOutline?.apply { setFillColor(color) }
        }

        // Set MarkerBgRichPathView rotation
        binding.markerBgRichPathView.rotation = heading ?: 0f

        // Set marker icon
        binding.markerImage.setImageBitmap(iconBitmap)

        // Set vehicleNumber
        val infoLayout = binding.infoLayout
        val vehicleNumberTextView = infoLayout.vehicleNumber
        vehicleNumberTextView.text = vehicleNumber
        vehicleNumberTextView.setVisible(
            MapConfigViewModel.isShowVehicleNumber() && vehicleNumber?.isNotEmpty() == true
        )
        vehicleNumberTextView.setTextColor(getMarkerTextColor(binding.root.context, isStopped))
        vehicleNumberTextView.background = getMarkerBackground(binding.root.context, isStopped)

        // Wrap icon with custom bg and return it to set as marker icon
        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        // UNSPECIFIED specs let the root take its natural size, and layout must follow so children
        // have positions before drawing; the bitmap is then exactly the measured size.
        binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        val bmp = Bitmap.createBitmap(
            binding.root.measuredWidth,
            binding.root.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bmp)
        // The background is drawn first, then the whole view hierarchy on top, into the same
        // canvas.
        binding.root.background.draw(canvas)
        binding.root.draw(canvas)

        return bmp
    }

    /**
     * Red rounded background for stopped vehicles and white otherwise; it pairs with
     * getMarkerTextColor so the label text contrasts with it.
     */
    private fun getMarkerBackground(context: Context, isStopped: Boolean) = getDrawable(
        context,
        if (isStopped) R.drawable.bg_rounded_red01_12 else R.drawable.bg_white_rounded_12
    )

    private fun getMarkerTextColor(context: Context, isStopped: Boolean) = getColor(
        context,
        if (isStopped) R.color.white else R.color.black
    )

    /**
     * Finds the extreme latitudes and longitudes over all points and includes only the corners
     * (maxLat, maxLng) and (minLat, minLng), which span the same box as every point. For points
     * (1, 2) and (3, 0) the corners are (3, 2) and (1, 0). Returns null for a polyline with no
     * points, so zoomToPolyline skips the camera move.
     */
    private fun buildPolylineBounds(polyline: Polyline): LatLngBounds.Builder? {
        val builder = LatLngBounds.Builder()
        var isPoly = false
        var maxLat: Double? = null
        var maxLng: Double? = null
        var minLat: Double? = null
        var minLng: Double? = null

        // Each null check seeds its value from the first point; later points can only widen it.
        polyline.points.forEach { loc ->
            isPoly = true
            maxLat?.let {
                maxLat = max(loc.latitude, it)
            } ?: kotlin.run { maxLat = loc.latitude }
            minLat?.let {
                minLat = min(loc.latitude, it)
            } ?: kotlin.run { minLat = loc.latitude }
            maxLng?.let {
                maxLng = max(loc.longitude, it)
            } ?: kotlin.run { maxLng = loc.longitude }
            minLng?.let {
                minLng = min(loc.longitude, it)
            } ?: kotlin.run { minLng = loc.longitude }
        }
        if (isPoly) {
            maxLat?.let { lat ->
                maxLng?.let { lng ->
                    builder.include(LatLng(lat, lng))
                }
            }
            minLat?.let { lat ->
                minLng?.let { lng ->
                    builder.include(LatLng(lat, lng))
                }
            }
            return builder
        }
        return null
    }

    /**
     * Shared route style: the given colour, a 13-pixel width and a rounded start cap only.
     */
    private fun stylePolyline(options: PolylineOptions, polyColor: Int) {
        options.color(polyColor)
        options.width(13f)
        options.startCap(RoundCap())
    }

    /**
     * Uses the same inflate, measure and draw steps as createCircleMarkerIcon but with the plain
     * layout. There is no background colouring, and the heading rotates the vehicle image itself
     * rather than a background arrow. The label follows the same visibility and stopped-colour
     * rules, and the method is also synchronized on the helper.
     */
    @Synchronized
    private fun createDefaultMarkerIcon(
        heading: Float?,
        iconBitmap: Bitmap,
        vehicleNumber: String?,
        isStopped: Boolean
    ): Bitmap {
        val binding = DefaultMarkerViewBinding.inflate(LayoutInflater.from(context))

        // Set marker icon
        binding.markerImage.setImageBitmap(iconBitmap)

        // Set marker icon rotation
        binding.markerImage.rotation = heading ?: 0f

        // Set vehicleNumber
        val vehicleNumberTextView = binding.infoLayout.vehicleNumber

        vehicleNumberTextView.text = vehicleNumber
        vehicleNumberTextView.setVisible(
            MapConfigViewModel.isShowVehicleNumber() && vehicleNumber?.isNotEmpty() == true
        )
        vehicleNumberTextView.setTextColor(getMarkerTextColor(binding.root.context, isStopped))
        vehicleNumberTextView.background = getMarkerBackground(binding.root.context, isStopped)

        // Wrap icon with custom bg and return it to set as marker icon
        binding.root.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        binding.root.layout(0, 0, binding.root.measuredWidth, binding.root.measuredHeight)
        val bmp = Bitmap.createBitmap(
            binding.root.measuredWidth,
            binding.root.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(bmp)
        binding.root.background.draw(canvas)
        binding.root.draw(canvas)

        return bmp
    }

    /** The drawable drawn into a bitmap for a map marker; tinted with the brand colour when asked. */
    private fun drawableBitmap(iconId: Int, tint: Boolean): BitmapDescriptor? {
        // mutate() gives this drawable its own state, so the tint does not change other users of
        // the same resource; a resource that cannot be loaded returns null.
        val drawable = getDrawable(context, iconId)?.mutate() ?: return null
        if (tint) drawable.applyTint()
        // Drawables without an intrinsic size report -1, and createBitmap rejects non-positive
        // sizes, so each side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(
            max(1, drawable.intrinsicWidth), max(1, drawable.intrinsicHeight), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds fill the whole bitmap, so the drawable is scaled to it.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return fromBitmap(bitmap)
    }

    /**
     * Untinted and brand-tinted wrappers, used by the marker adders and by getMarkerDescriptor's
     * fallback.
     */
    private fun getBitmapDescriptor(iconId: Int) = drawableBitmap(iconId, false)

    private fun getTintedBitmapDescriptor(iconId: Int) = drawableBitmap(iconId, true)

    /**
     * Chooses a marker image in four cases. With no icon bitmap, as when detail or colour is null,
     * it falls back to the default truck drawable. A custom detail gets createCircleMarkerIcon; a
     * non-custom or unknown one gets createDefaultMarkerIcon when isDefaultCase is set, and
     * otherwise the raw icon scaled with scaleBitmap(50). For example, a non-custom detail with
     * colour 5 and isDefaultCase false yields the scaled icon with no label and no rotation baked
     * in.
     */
    fun getMarkerDescriptor(
        vehicleIconDetail: VehicleIconDetail?,
        heading: Float?,
        backgroundColor: Int?,
        vehicleNumber: String? = null,
        isDefaultCase: Boolean = false,
        isStopped: Boolean = false,
    ): BitmapDescriptor? {
        val iconBitmap = if (vehicleIconDetail != null && backgroundColor != null) {
            VehicleIconManager.getInstance().getIconBitmap(vehicleIconDetail, backgroundColor)
        } else {
            null
        }

        // The explicit returns leave the function at once. Only isCustom false or null reaches the
        // run block, because the inner let yields null for false.
        return iconBitmap?.let {
            // For custom icons (circle-based)
            vehicleIconDetail?.isCustom?.let { isCustom ->
                if (isCustom) {
                    val bitmap = createCircleMarkerIcon(
                        heading,
                        it,
                        backgroundColor,
                        vehicleNumber,
                        isStopped
                    )
                    return fromBitmap(bitmap)
                }
                null
            } ?: run {
                // For default icon
                if (isDefaultCase) {
                    val bitmap = createDefaultMarkerIcon(
                        heading,
                        it,
                        vehicleNumber,
                        isStopped
                    )
                    return fromBitmap(bitmap)
                } else {
                    val resizedBitmap = it.scaleBitmap(50)
                    return fromBitmap(resizedBitmap)
                }
            }
        } ?: getBitmapDescriptor(R.drawable.ic_truck_default)
    }

    /**
     * Tints the remarks icon and places it at the start of the report-issue text. The same view,
     * inflated once per call here, is returned for every marker, and returning null from
     * getInfoWindow keeps the map's default frame around it. The activity is used for inflating
     * and the context property for the drawable, so both must be usable.
     */
    fun getReportIssueInfoWindow(activity: Activity): GoogleMap.InfoWindowAdapter {
        val markerInfo =
            LayoutInflater.from(activity).inflate(R.layout.layout_report_issue_window, null)
        val remarksIcon = getDrawable(context, R.drawable.ic_remarks_blue)
        remarksIcon?.applyTint()
        val reportIssue = markerInfo.findViewById<LocoBrandColorTextView>(R.id.tv_report_issue)
        reportIssue?.setCompoundDrawablesRelativeWithIntrinsicBounds(
            remarksIcon,
            null,
            null,
            null
        )
        return object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

            override fun getInfoContents(marker: Marker): View {
                return markerInfo
            }
        }
    }

    /**
     * Inflates the speed window once. On each display it writes the marker's title into speed_tv,
     * so whatever title the marker carries is what the window shows.
     */
    fun getSpeedInfoWindow(activity: Activity) =
        LayoutInflater.from(activity).inflate(R.layout.speed_marker_info_window, null).let {
            object : GoogleMap.InfoWindowAdapter {
                override fun getInfoWindow(marker: Marker): View? {
                    return null
                }

                override fun getInfoContents(marker: Marker): View {
                    it.findViewById<TextView>(R.id.speed_tv)?.text = marker.title
                    return it
                }
            }
        }

    /**
     * Centres at the fixed zoom of 16 without animation. A null point falls back to the stored
     * last location, and a null map does nothing.
     */
    fun moveCameraToLatLng(loc: LatLng?, map: GoogleMap?) {
        loc?.let {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(it, zoom))
        } ?: map?.let { moveToLastLocation(it) }
    }

    /**
     * Checks the point against the current visible region; a null map, or a RuntimeRemoteException
     * from the map service, counts as not visible.
     */
    fun isLatLngVisible(latLng: LatLng, map: GoogleMap?) = map?.run {
        try {
            projection.visibleRegion.latLngBounds.contains(latLng)
        } catch (e: RuntimeRemoteException) {
            false
        }
    } ?: false

    /**
     * Animates to the point at zoom 20 and reports the end or interruption through
     * cancelableCallback. A null point or map does nothing, and the callback is then never called.
     */
    fun animateToLocation(
        map: GoogleMap?,
        latLng: LatLng?,
        cancelableCallback: GoogleMap.CancelableCallback
    ) {
        latLng?.let {
            val update = CameraUpdateFactory.newLatLngZoom(
                it,
                20f
            )
            map?.animateCamera(update, cancelableCallback)
        }
    }

    /**
     * Fits bounds using the full screen size as the map size, with padding of 1% of screen height
     * on every side; a 2400-pixel-high screen gives 24 pixels. Passing an explicit size lets the
     * update be built before the map view has been laid out.
     */
    fun moveCameraToBounds(
        map: GoogleMap?,
        bounds: LatLngBounds
    ) {
        val widthInPx = context.resources.displayMetrics.widthPixels
        val heightInPx = context.resources.displayMetrics.heightPixels
        val paddingBottom = (heightInPx * 0.01).toInt()

        val update = CameraUpdateFactory.newLatLngBounds(
            bounds,
            widthInPx,
            heightInPx,
            paddingBottom
        )
        map?.animateCamera(update)
    }

    /**
     * First tries the bounds update with 300-pixel padding, which the Maps API rejects with an
     * exception until the map view has been laid out. The fallback then jumps without animation,
     * using the screen size and no padding. A polyline with no points, or a null map, does
     * nothing.
     */
    fun zoomToPolyline(
        polyline: Polyline,
        map: GoogleMap?
    ) {
        buildPolylineBounds(polyline)?.let { builder ->
            if (map == null) return@let
            val update =
                CameraUpdateFactory.newLatLngBounds(builder.build(), 300)
            try {
                map.animateCamera(update)
            } catch (e: Exception) {
                val widthInPx = context.resources.displayMetrics.widthPixels
                val heightInPx = context.resources.displayMetrics.heightPixels
                CameraUpdateFactory.newLatLngBounds(
                    builder.build(),
                    widthInPx, heightInPx, 0
                ).let { upd ->
                    map.moveCamera(upd)
                }
            }
        }
    }

    /**
     * Method to move map to [coordinate] with [zoom] level.
     */
    fun moveCameraWithCallback(
        coordinate: LatLng,
        zoom: Float,
        map: GoogleMap?,
        callback: CancelableCallback?
    ) {
        val update = CameraUpdateFactory.newLatLngZoom(coordinate, zoom)
        map?.animateCamera(update)
        // The callback is tied to the map finishing its load, not to the end of this animation, so
        // onFinish may run before or after the camera arrives, and onCancel is never called.
        // Setting it replaces any earlier map-loaded callback on the map.
        callback?.let {
            map?.setOnMapLoadedCallback { it.onFinish() }
        }
    }

    /**
     * Pans to the point while keeping the current zoom, over the default animation duration.
     */
    fun moveCameraKeepZoom(latLng: LatLng, map: GoogleMap?) {
        map?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, it.cameraPosition.zoom)
            it.animateCamera(cameraUpdate)
        }
    }

    fun moveCameraToZoom(latLng: LatLng, map: GoogleMap?, zoom: Float) {
        map?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            it.animateCamera(cameraUpdate)
        }
    }

    /**
     * Like moveCameraKeepZoom but over duration milliseconds; the callback is empty, so nothing
     * happens on finish or cancel.
     */
    fun animateCameraToLatLng(latLng: LatLng, map: GoogleMap?, duration: Int) {
        map?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, it.cameraPosition.zoom)
            it.animateCamera(
                cameraUpdate,
                duration,
                object : GoogleMap.CancelableCallback {
                    override fun onFinish() {}

                    override fun onCancel() {}

                })
        }
    }

    /**
     * Jumps at once, with no animation.
     */
    fun snapCameraTo(latLng: LatLng, map: GoogleMap?, zoom: Float) {
        map?.let {
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
            it.moveCamera(cameraUpdate)
        }
    }

    /**
     * Adds a marker whose icon centre sits on source (anchor 0.5, 0.5), so a rotated icon turns
     * about the point. The icon is tinted with the brand colour when tint is true. A null map
     * returns null and adds nothing.
     */
    fun addVehicleMarker(
        source: LatLng,
        iconId: Int,
        map: GoogleMap?,
        tint: Boolean = false
    ): Marker? {
        // Fall back to the default truck icon when no icon is given
        val icon = if (iconId == 0) R.drawable.ic_truck_default else iconId
        return map?.addMarker(
            MarkerOptions()
                .icon(if (tint) getTintedBitmapDescriptor(icon) else getBitmapDescriptor(icon))
                .position(source)
                .apply {
                    anchor(
                        0.5f,
                        0.5f
                    )
                }
        )
    }

    fun setCameraPadding(
        googleMap: GoogleMap, left: Int, top: Int,
        right: Int, bottom: Int
    ) {
        googleMap.setPadding(left, top, right, bottom)
    }

    fun setZoomControlsEnabled(googleMap: GoogleMap, enabled: Boolean) {
        googleMap.uiSettings.isZoomControlsEnabled = enabled
    }

    /**
     * Stores the point as latitude and longitude joined through str_comma_str, which
     * moveToLastLocation splits on a comma, so that resource must join them with one comma. The
     * save time goes into last_location_time as epoch milliseconds.
     */
    fun saveLastLocation(location: LatLng) {
        prefs.putString(
            "last_location",
            context.getString(
                R.string.str_comma_str,
                location.latitude.toString(),
                location.longitude.toString()
            )
        )
        prefs.putString("last_location_time", System.currentTimeMillis().toString())
    }

    /**
     * Draws a circle of circleRadius metres around the point, filled with the primary overlay
     * colour and outlined 2 dp wide in the primary colour. Returns null when the map is null.
     */
    fun addCircle(
        circleRadius: Int,
        mapLatLng: LatLng,
        map: GoogleMap?
    ): Circle? {
        val overlayColor = ColorHelper.getPrimaryOverlayColor()
        return map?.addCircle(
            CircleOptions()
                .radius(circleRadius.toDouble())
                .center(mapLatLng)
                .fillColor(overlayColor)
                .strokeColor(ColorHelper.getPrimaryColor())
                .strokeWidth(DimensionUtils.dpToPx(2f).toFloat())
        )
    }

    fun setMarkerIcon(marker: Marker, iconId: Int) = marker.setIcon(getBitmapDescriptor(iconId))

    /**
     * Redraws a live marker's icon unless the detail (compared with equals), colour and heading
     * all match the last applied update. The work runs in a new main-thread coroutine, so the icon
     * changes after this call returns. Custom icons bake the heading into the circle's arrow and
     * reset the marker rotation to 0; other icons are scaled and turned through the marker
     * rotation instead. The skip fields are shared by all markers this helper updates.
     */
    fun addIconToMarker(
        marker: Marker, vehicleIconDetail: VehicleIconDetail, heading: Float? = 0f,
        backgroundColor: Int? = 8
    ) {
        val isSameVehicle = vehicleDetail == vehicleIconDetail
        if (isSameVehicle && lastBadgeId == backgroundColor && lastRotation == heading) {
            return  // Skip update
        }

        CoroutineScope(Dispatchers.Main).launch {
            val iconBitmap = vehicleIconDetail?.let {
                backgroundColor?.let { bgColor ->
                    VehicleIconManager.getInstance().getIconBitmap(vehicleIconDetail, bgColor)
                }
            }

            val resultBitmap = if (vehicleIconDetail?.isCustom == true) {
                marker.rotation = 0f // reset rotation for custom icon
                iconBitmap?.let {
                    createCircleMarkerIcon(heading, it, backgroundColor)
                }
            } else {
                marker.rotation = heading ?: 0f
                iconBitmap?.let {
                    it.scaleBitmap(50)
                }
            }

            // The cache fields change only when a bitmap was produced, so a missing icon bitmap
            // leaves them as they were and the next call tries again. They are set even if setIcon
            // threw.
            resultBitmap?.let {
                try {
                    val descriptor = fromBitmap(it)
                    marker.setIcon(descriptor)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

                vehicleDetail = vehicleIconDetail
                lastBadgeId = backgroundColor
                lastRotation = heading
            }
        }
    }

    /** A pin marker (anchored at its bottom centre, on the point) drawn with the given drawable. */
    fun addMarker(latLng: LatLng, iconId: Int, map: GoogleMap?): Marker? =
        map?.addMarker(MarkerOptions().position(latLng).icon(getBitmapDescriptor(iconId)))

    /**
     * Adds the untinted truck marker, then sets its anchor to the centre after adding; a null map
     * returns null.
     */
    fun addDefaultMarker(latLng: LatLng, map: GoogleMap?): Marker? {
        return map?.run {
            val markerIcon = getBitmapDescriptor(R.drawable.ic_truck_default)
            val markerOptions = MarkerOptions()
                .position(latLng)
                .icon(markerIcon)
            addMarker(markerOptions)?.apply {
                setAnchor(0.5f, 0.5f)
            }
        }
    }

    /**
     * Only markers with a tag are redrawn, and untagged markers keep their icon. The new icon
     * comes from getMarkerDescriptor with the same arguments.
     */
    fun updateMarkerIcon(
        marker: Marker,
        vehicleIconDetail: VehicleIconDetail?,
        heading: Float?,
        backgroundColor: Int?,
        vehicleNumber: String?,
        isDefaultCase: Boolean,
        isStopped: Boolean
    ) {
        if (marker.tag != null) {
            marker.setIcon(
                getMarkerDescriptor(
                    vehicleIconDetail,
                    heading,
                    backgroundColor,
                    vehicleNumber,
                    isDefaultCase,
                    isStopped,
                )
            )
        }
    }

    /**
     * Sets the icon before the marker exists. The default colour -1 is non-null, so an icon bitmap
     * is still fetched, but createCircleMarkerIcon then skips recolouring the background paths.
     */
    fun setMarkerOptionsIcon(
        markerOptions: MarkerOptions,
        vehicleIconDetail: VehicleIconDetail?,
        heading: Float? = 0F,
        backgroundColor: Int? = -1,
        vehicleNumber: String? = null,
        isDefaultCase: Boolean = false,
        isStopped: Boolean = false
    ) {
        markerOptions.icon(
            getMarkerDescriptor(
                vehicleIconDetail,
                heading,
                backgroundColor,
                vehicleNumber,
                isDefaultCase,
                isStopped
            )
        )
    }

    fun setMarkerRotation(angle: Float, marker: Marker) {
        marker.rotation = angle
    }

    /**
     * Method to decode polyline points
     **/
    fun decodePolyline(encoded: String?): List<LatLng> {
        val poly = ArrayList<LatLng>()
        var index = 0
        val len = encoded?.length ?: 0
        var lat = 0
        var lng = 0
        // Each point stores its latitude and longitude as differences from the previous point, in
        // Google's encoded polyline format; lat and lng accumulate these in units of 1e-5 degrees.
        // A null or empty string gives an empty list. The string must end on a whole pair, since
        // each loop keeps reading until it reaches a chunk without the continuation bit.
        while (index < len) {
            var shift = 0
            var dlat = 0
            var result = 0
            // Each character minus 63 is a 6-bit chunk. Its low 5 bits are appended, least
            // significant first, and 0x20 means another chunk follows.
            do {
                val st = encoded!![index++].toInt() - 63
                result = result or (st and 0x1f shl shift)
                shift += 5
            } while (st >= 0x20)
            // The lowest bit carries the sign, and odd values are negative: a result of 3 gives (3
            // shr 1).inv() = -2, and a result of 4 gives 2.
            dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lat += dlat
            shift = 0
            result = 0
            do {
                val st = encoded[index++].toInt() - 63
                result = result or (st and 0x1f shl shift)
                shift += 5
            } while (st >= 0x20)
            val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
            lng += dlng

            // Dividing by 100000 restores degrees with five decimal places, so a lat of 3850000
            // becomes 38.5.
            val p = LatLng(lat / 100000.0, lng / 100000.0)

            poly.add(p)
        }
        return poly
    }

    /**
     * Method to add polyline to map with [cordinateList]
     */
    fun addPolyline(cordinateList: List<LatLng>, map: GoogleMap?): Polyline? {
        // An empty list adds nothing and returns null, as does a null map. Lines use the blue
        // polyline colour with stylePolyline's width and cap.
        if (cordinateList.isNotEmpty()) {
            val oplist = PolylineOptions()
            stylePolyline(oplist, getColor(context, R.color.polyline_blue))
            oplist.addAll(cordinateList)
            return map?.addPolyline(oplist)
        }
        return null
    }

    /**
     * Helper method to get location text from a [Location]
     */
    fun getLocationText(location: Location?): String? {
        // A null location gives the fetching text. An address that is empty, or that reads "unable
        // to fetch location" after trimming and normalizeText, is replaced by a reverse geocode of
        // latLng; if latLng is also null, the result is null.
        val loc = location ?: return context.getString(R.string.fetching_loc)
        var address: String? = loc.address
        val addressCheckRequired =
            TextUtils.isEmpty(address) ||
                address!!.trim { it <= ' ' }.normalizeText() == "unable to fetch location"
        if (addressCheckRequired) {
            address = loc.latLng?.let { getAddressFromLatLng(it, false) }
        }
        return address
    }

    /**
     * Helper method to get address text from LatLng
     */
    fun getAddressFromLatLng(latLng: LatLng, detailed: Boolean): String {
        // Uses only the first geocoder result. Plain mode returns its first address line, or the
        // fetching text when that line is null. Detailed mode fills address_format_string with the
        // feature name, sub-locality, locality and admin area, each empty when missing. No result
        // gives the fetching text.
        val list = getAddresses(latLng)

        return if (list.isNotEmpty()) {
            var addr = list[0].getAddressLine(0)

            val featureName = if (list[0].featureName == null) "" else list[0].featureName
            val subLocality = if (list[0].subLocality == null) "" else list[0].subLocality
            val locality = if (list[0].locality == null) "" else list[0].locality
            val adminArea = if (list[0].adminArea == null) "" else list[0].adminArea

            if (!detailed) {
                addr = addr ?: context.getString(R.string.fetching_loc)
            } else {
                val data = getText(R.string.address_format_string)
                addr = String.format(data, featureName, subLocality, locality, adminArea)
            }
            addr
        } else {
            context.getString(R.string.fetching_loc)
        }
    }

    /**
     * Asks the geocoder for at most one address and blocks the calling thread during the lookup;
     * an IOException or a null result becomes an empty list.
     */
    fun getAddresses(latLng: LatLng) = try {
        geocoder.getFromLocation(
            latLng.latitude,
            latLng.longitude,
            1
        )?.toList() ?: listOf()
    } catch (e: IOException) {
        listOf<Address>()
    }


    /**
     * Returns the square that just encloses the circle, with corners radius·√2 away at bearings
     * 225° (south-west) and 45° (north-east). For a 100 m radius they lie about 141.4 m out, which
     * is 100 m south and west, and 100 m north and east, of the centre.
     */
    fun getCircleBounds(circle: Circle): LatLngBounds {
        val radius = circle.radius
        val distance = radius * sqrt(2.0)

        val southwest = SphericalUtil.computeOffset(circle.center, distance, 225.0)
        val northeast = SphericalUtil.computeOffset(circle.center, distance, 45.0)

        return LatLngBounds(southwest, northeast)
    }

    /**
     * Inflates a new marker view on every call, even when the stored adapter is returned.
     * Otherwise it returns a new adapter that shows that view as the contents of every marker's
     * default info window.
     */
    fun getInfoWindowAdapter(): GoogleMap.InfoWindowAdapter {
        val markerInfo: View =
            LayoutInflater.from(context).inflate(R.layout.item_history_player_marker, null)

        return infoWindowAdapter ?: object : GoogleMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                return null
            }

            override fun getInfoContents(marker: Marker): View {
                return markerInfo
            }
        }
    }

    /**
     * Reads the lat,lng string written by saveLastLocation and snaps there at zoom 16. A missing
     * or empty part becomes 0.0, so with nothing stored the camera goes to (0, 0).
     */
    fun moveToLastLocation(googleMap: GoogleMap) {
        val lastKnownLoc = prefs.getString("last_location", "")?.split(",")
        val lat = lastKnownLoc?.getOrNull(0)?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        val lng = lastKnownLoc?.getOrNull(1)?.takeIf { it.isNotEmpty() }?.toDouble() ?: 0.0
        snapCameraTo(
            LatLng(lat, lng),
            googleMap,
            zoom
        )
    }

    /**
     * Shared constants: the (0, 0) origin and a default zoom of 15, read through getOrigin and
     * getDefaultZoom.
     */
    companion object {
        const val markerInset = 8
        private val origin = LatLng(0.0, 0.0)
        public fun getOrigin() = origin
        private val defaultZoom = 15
        public fun getDefaultZoom() = defaultZoom
    }
}
