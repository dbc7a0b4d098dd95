/*
 * Draws separators in Compose: LocoSeparator resolves a color resource, then picks a dotted,
 * vertical or plain horizontal divider, and the two helpers do the drawing.
 */
package ui.composeComponents

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.ixlevio.R

@Composable
fun LocoDottedLineSeparator(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // The canvas spans the full width at the dimen_01_dp height; DrawScope values are pixels, so
    // each dash is 5 px drawn and 15 px blank (a 20 px period), with the pattern shifted by 3.5
    // px.
    Canvas(
        modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.dimen_01_dp)),
        onDraw = {
            // dashed outline over the whole canvas
            drawRoundRect(
                color = color,
                style = Stroke(
                    width = 10f,
                    pathEffect = PathEffect.dashPathEffect(
                        intervals = floatArrayOf(5f, 15f),
                        phase = 3.5f
                    )
                )
            )
        }
    )
}

@Composable
fun LocoVerticalSeparator(
    modifier: Modifier = Modifier,
    color: Color,
    @DimenRes width: Int
) {
    // A filled spacer: the width dimen sets the line's thickness and the parent's height sets its
    // length.
    Spacer(
        modifier
            .fillMaxHeight()
            .width(dimensionResource(width))
            .background(color = color)
    )
}

@Composable
fun LocoSeparator(
    modifier: Modifier = Modifier,
    @ColorRes color: Int = R.color.grey_06,
    dotted: Boolean = false,
    @DimenRes thickness: Int = R.dimen.dimen_01_dp,
    vertical: Boolean = false
) {
    // The color is resolved once here and shared by each branch below.
    val colorRes = colorResource(color)

    // Dotted is checked first, so dotted = true with vertical = true gives a dotted horizontal
    // line, and in that case thickness is ignored.
    when {
        dotted -> LocoDottedLineSeparator(color = colorRes)
        vertical -> LocoVerticalSeparator(color = colorRes, width = thickness)
        else -> Divider(
            modifier = modifier,
            color = colorRes,
            thickness = dimensionResource(thickness)
        )
    }
}
