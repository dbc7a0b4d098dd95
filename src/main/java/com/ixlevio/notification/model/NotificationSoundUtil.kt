package com.ixlevio.notification.model

import android.media.RingtoneManager
import android.net.Uri
import android.provider.Settings
import base.BaseApplication

/**
 * The notification sounds the device offers (its notification ringtones, "Default" first) and the
 * two spellings of a sound name: shown ("Soft Bell") and sent to the server ("soft_bell").
 */
object NotificationSoundUtil {

    fun getArrangedRingtoneList(): ArrayList<NotificationSoundDataModel> {
        val sounds = ArrayList<NotificationSoundDataModel>()
        val manager = RingtoneManager(BaseApplication.instance).apply { setType(RingtoneManager.TYPE_NOTIFICATION) }
        manager.cursor?.use { cursor ->
            while (cursor.moveToNext()) {
                val title = cursor.getString(RingtoneManager.TITLE_COLUMN_INDEX) ?: continue
                sounds.add(NotificationSoundDataModel(getFormattedSoundName(title), manager.getRingtoneUri(cursor.position).toString()))
            }
        }
        sounds.sortBy { it.soundName }
        sounds.add(0, NotificationSoundDataModel("Default", Settings.System.DEFAULT_NOTIFICATION_URI.toString()))
        return sounds
    }

    /** forServer: "Soft Bell" -> "soft_bell"; else "soft_bell" -> "Soft Bell". */
    fun getFormattedSoundName(name: String, forServer: Boolean = false): String =
        if (forServer) name.trim().lowercase().replace(' ', '_')
        else name.trim().split('_', ' ').filter { it.isNotEmpty() }
            .joinToString(" ") { it.replaceFirstChar { c -> c.uppercaseChar() } }

    /** The URI of the sound shown under this name; the default notification sound if none. */
    fun getSoundUriByName(name: String?): Uri {
        val shown = name?.let { getFormattedSoundName(it) } ?: return Settings.System.DEFAULT_NOTIFICATION_URI
        return getArrangedRingtoneList().firstOrNull { it.soundName == shown }?.soundUri?.let { Uri.parse(it) }
            ?: Settings.System.DEFAULT_NOTIFICATION_URI
    }
}
