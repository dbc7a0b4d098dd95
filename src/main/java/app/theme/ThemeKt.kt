/*
 * Wraps content in a light Material theme whose primary, primary variant and secondary colors come
 * from app color resources, while every other color keeps the lightColors default.
 */
package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.ixlevio.R

@Composable
fun LocoAppTheme(
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = lightColors(
            primary = colorResource(id = R.color.colorPrimary),
            primaryVariant = colorResource(id = R.color.primary_03),
            secondary = colorResource(id = R.color.primary_01)
        ),
        content = content
    )
}
