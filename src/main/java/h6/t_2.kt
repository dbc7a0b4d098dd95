package h6

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import j6.f_2
import j6.m_2
import l6.b_2

/**
 * Every hook is an open no-op, or returns null, so subclasses override only what they need.
 */
sealed class t_2 {
    open fun a() { }

    open suspend fun b(request: f_2) = Unit

    open fun e(drawable: Drawable?, bitmap: Bitmap?) { }

    open suspend fun f(result: m_2) = Unit

    open fun d(): b_2? = null
}
