package app.playback

import android.animation.ValueAnimator

/** Moves the player's marker along one track segment on each animation frame. */
class MovementUpdateListener(
    private val startLng: Double,
    private val endLng: Double,
    private val startLat: Double,
    private val endLat: Double,
    private val player: MovementPlayer,
    private val endCoordinate: PolyLineData
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) =
        MovementPlayer.onAnimationFrame(startLng, endLng, startLat, endLat, player, endCoordinate, animation)
}
