/*
 * A contract that takes bitmaps under l_2 keys through d and returns entries for a key through c.
 */
package h6

import android.graphics.Bitmap

interface v_2 {
    fun d(memoryCacheKey: l_2, bitmap: Bitmap, isStrong: Boolean, extras: Int)
    fun c(memoryCacheKey: l_2): o_2.a_2?
    fun b(bitmap: Bitmap): Boolean
    fun a(level: Int)
}
