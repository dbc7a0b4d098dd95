/*
 * Animates a map marker along a list of points one segment at a time, building a fresh
 * ValueAnimator for each segment. The constructor builds the animator for the first two points but
 * does not start it. Callers drive it through the start, pause, resume and cancel wrappers. Each
 * frame interpolates the marker position and snaps the camera when the segment end is off screen.
 * When a segment ends, the end callback chains the next segment while playerInterface reports the
 * marker as selected, or returns the marker to the first point after the last one.
 */
package app.playback

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import app.common.VehicleMarkerHelper
import app.di2.AppComponent
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import androidx.core.animation.doOnCancel

class MovementPlayer(
    var map: GoogleMap?,
    private val movements: ArrayList<PolyLineData>,
    private val playerInterface: MarkerItem) {
    lateinit var mapUtils: VehicleMarkerHelper
    private var animator: ValueAnimator? = null
    private var startCoordinate: PolyLineData? = null
    private var endCoordinate: PolyLineData? = null
    private var startIndex = 0
    /**
     * startIndex and endIndex name the segment being animated; endIndex moves forward as segments
     * chain and can be overridden by animateMovement's integer argument.
     */
    private var endIndex = 1
    var marker: Marker? = playerInterface.getMarker()
    private var totalDistance: Double? = null
    /**
     * Caps how many leading segments feed the average distance used to scale durations.
     */
    private val maxSamples = 11
    /**
     * Set by release so that a later end callback tears down instead of chaining another segment.
     */
    private var released = false

    init {
        if(movements.size > startIndex) startCoordinate = movements[startIndex]
        if(movements.size > endIndex) endCoordinate = movements[endIndex]
        // Injection fills mapUtils, which the frame and end callbacks read.
        AppComponent.getInstance().getComponent().inject(this)

        // The first animator is created only when at least two points exist. Because totalDistance
        // is assigned after this call, this first segment's duration comes from
        // calculateDuration's 3000 ms fallback.
        if(startCoordinate != null && endCoordinate != null)
            animateMovement(startCoordinate!!, endCoordinate!!,null)
        totalDistance = calculateTotalDistance(movements)
    }
    private fun calculateDistance(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        // Spherical law of cosines: the sum below is the cosine of the central angle, and the
        // clamp keeps rounding error from pushing it outside acos's domain and producing NaN.
        val sinLatProduct = Math.sin(Math.toRadians(lat1)) * Math.sin(Math.toRadians(lat2))
        val cosLatProduct = Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
        val longDiff = Math.cos(Math.toRadians(lng1 - lng2))
        // arc in degrees scaled to miles
        return Math.toDegrees(Math.acos((sinLatProduct + cosLatProduct * longDiff).coerceIn(-1.0, 1.0))) * 69.09
    }

    private fun calculateTotalDistance(locationPoints: ArrayList<PolyLineData>): Double {
        var totalDistance = 0.0
        // More than 11 points gives 11 samples, exactly 11 points gives 1, otherwise size minus
        // one. For 5 points the loop covers segments 0..3, for 20 points segments 0..10, and an
        // empty list runs no segments and returns 0.0.
        val samplesLoop =if (locationPoints.size > maxSamples) maxSamples else
            if(locationPoints.isEmpty() || locationPoints.size >=maxSamples) 1 else locationPoints.size-1

        for(i in 0 ..  minOf(samplesLoop, locationPoints.size - 1)-1) {
            // A segment with a missing coordinate adds nothing but still counts in the divisor.
            if (
                locationPoints[i].latitude == null ||
                    locationPoints[i].longitude == null ||
                    locationPoints[i + 1].latitude == null ||
                    locationPoints[i + 1].longitude == null
            )
                continue
            val lat1 = locationPoints[i].latitude!!.toDouble()
            val lng1 = locationPoints[i].longitude!!.toDouble()
            val lat2 = locationPoints[i + 1].latitude!!.toDouble()
            val lng2 = locationPoints[i + 1].longitude!!.toDouble()
            totalDistance += calculateDistance(lat1, lng1, lat2, lng2)
        }

        // Average segment length in miles, scaled by 0.01, which calculateDuration divides by.
        return (totalDistance/(samplesLoop)) *0.01
    }

    fun animateMovement(
        startCoordinateSrc: PolyLineData,
        endCoordinateSrc: PolyLineData,
        integer: Int?
    ) {
        var startCoordinate = startCoordinateSrc
        var endCoordinate = endCoordinateSrc
        // Any missing coordinate returns before a new animator is built, so during chaining, where
        // the old animator was already cancelled and nulled, playback stops at that point.
        val startLat = startCoordinate.latitude?.toDouble() ?: return
        val startLng = startCoordinate.longitude?.toDouble() ?: return
        val endLat = endCoordinate.latitude?.toDouble() ?: return
        val endLng = endCoordinate.longitude?.toDouble() ?: return

        // A non-null index lets a caller jump endIndex to another point; the resulting endIndex is
        // then reported to playerInterface.
        if(integer != null)
            endIndex =integer

        playerInterface.setPosition(endIndex)
        animator = ValueAnimator.ofFloat(endLat.toFloat(), startLat.toFloat()).apply {
            duration = calculateDuration(startLat, startLng, endLat, endLng).toLong()
            interpolator = LinearInterpolator()
            addUpdateListener(
                MovementUpdateListener(
                    startLng = startLng,
                    endLng = endLng,
                    startLat = startLat,
                    endLat = endLat,
                    player = this@MovementPlayer,
                    endCoordinate = endCoordinate
                )
            )

            addListener( object: Animator.AnimatorListener{
                override fun onAnimationStart(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationEnd(p0: Animator) {

                    // Exactly one branch runs: after release the callback tears down again, while
                    // selected with points left it chains, and at the last point it resets. If the
                    // marker is unselected with points left, nothing happens and playback halts
                    // here.
                    if(released) release()
                    else if (playerInterface.isSelected() && movements.size > endIndex + 1){
                        // The finished animator is dropped, the segment end becomes the next
                        // start, endIndex steps forward, and the new animator is started
                        // immediately.
                        cancelAnimator()
                        startCoordinate = endCoordinate
                        endCoordinate = movements[++endIndex]
                        animateMovement(startCoordinate , endCoordinate,null)
                        startAnimator()
                    }else if(movements.size == endIndex + 1){
                        // playback finished: return the marker to the first point
                        val lat = movements[0].latitude
                        val lon = movements[0].longitude
                        if(lat != null && lon != null) {
                            marker?.position = LatLng(lat.toDouble(), lon.toDouble())
                            val latLng = marker?.position
                            latLng?.let { mapUtils.moveCameraKeepZoom(it, map) }
                        }
                        // The animator is cancelled and nulled next, so startAnimator does nothing
                        // until animateMovement builds another.
                        playerInterface.deselect()
                        cancelAnimator()
                    }
                }
            })


            // On cancel, the locals shared with the end callback are reset to the segment
            // beginning at endIndex, when a point follows it.
            doOnCancel {
                if (movements.size > endIndex + 1) {
                    startCoordinate = movements[endIndex]
                    endCoordinate = movements[endIndex + 1]
                }
            }
        }
    }

    /**
     * Milliseconds equal segment miles times camera zoom, divided by totalDistance times
     * playerInterface.getPosition(). For example, 0.5 miles at zoom 14 with totalDistance 0.02 and
     * 5 gives 0.5*14/(0.02*5) = 70. Without totalDistance or a map camera it returns 3000.
     */
    fun calculateDuration(startLat: Double, startLng: Double, endLat: Double, endLng: Double): Double {
        val speedIndex = playerInterface.getPosition()
        totalDistance?.let {
            map?.cameraPosition?.zoom?.let { zoom -> return (calculateDistance(startLat, startLng,endLat, endLng) * zoom) / (it * speedIndex)
            }
        }
        return 3000.0
    }

    /**
     * Both return null when no animator exists, such as after cancelAnimator or release.
     */
    fun isPaused() = animator?.isPaused
    fun isRunning() = animator?.isRunning
    fun pause() {
        animator?.pause()
    }

    fun resume() {
        animator?.resume()
    }
    fun startAnimator() {
        animator?.start()
    }
    /**
     * Nulling the reference makes pause, resume and startAnimator do nothing until animateMovement
     * builds a new animator.
     */
    fun cancelAnimator(){
        animator?.cancel()
        animator =null
    }

    /**
     * Clearing map also makes later durations fall back to 3000 ms.
     */
    fun release() {
        released = true
        cancelAnimator()
        animator?.removeAllListeners()
        animator?.removeAllUpdateListeners()
        animator = null
        map = null
    }

    companion object {
        fun onAnimationFrame(
            startLng: Double,
            endLng: Double,
            startLat: Double,
            endLat: Double,
            player: MovementPlayer,
            endCoordinate: PolyLineData,
            valueanimator: ValueAnimator
        ) {
            updateMarkerPosition(startLng, endLng, startLat, endLat, player, endCoordinate, valueanimator)
        }

        private fun updateMarkerPosition(
            startLng: Double,
            endLng: Double,
            startLat: Double,
            endLat: Double,
            player: MovementPlayer,
            endCoordinate: PolyLineData,
            valueanimator: ValueAnimator
        ) {
            // The position is linear in animatedFraction, not in the animated float value: with
            // startLat 10, endLat 20 and fraction 0.25, lat = 0.25*20 + 0.75*10 = 12.5.
            val fraction = valueanimator.animatedFraction
            val lat = fraction * endLat + (1 - fraction) * startLat
            val lng = fraction * endLng + (1 - fraction) * startLng
            player.marker?.position = LatLng(lat, lng)
            val newPos = endCoordinate
            val latLng = LatLng(endLat, endLng)
            val map=player.map
            // Only the segment end is checked. When it is off screen, the camera snaps to it with
            // the current zoom, or with mapUtils.zoom when the map or its camera is null.
            if (!player.mapUtils.isLatLngVisible(latLng, player.map)) {
                val previousZoom = map?.cameraPosition?.zoom ?: player.mapUtils.zoom
                player.mapUtils.snapCameraTo(latLng, player.map, previousZoom)
            }
        }
    }

}
