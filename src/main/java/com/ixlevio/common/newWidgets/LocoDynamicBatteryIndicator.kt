package com.ixlevio.common.newWidgets

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The battery picture of the EV battery card (id loco_battery_indicator in BatteryDetailsBinding). */
class LocoDynamicBatteryIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
