package com.ixlevio.notification

import android.provider.Settings
import com.ixlevio.notification.model.NotificationSoundUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class SoundTestApp : base.BaseApplication()

/** The two spellings of a sound name (sent to the server / shown and used as channel id) and the sound a name plays. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SoundTestApp::class, sdk = [35])
class NotificationSoundUtilTest {
    @Test
    fun soundNamesRoundTripAndUnknownSoundsPlayTheDefault() {
        assertEquals("soft_bell", NotificationSoundUtil.getFormattedSoundName("Soft Bell", true))
        assertEquals("Soft Bell", NotificationSoundUtil.getFormattedSoundName("soft_bell"))
        val list = NotificationSoundUtil.getArrangedRingtoneList()
        assertEquals("Default", list.first().soundName)
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, NotificationSoundUtil.getSoundUriByName("no_such_sound"))
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, NotificationSoundUtil.getSoundUriByName(null))
    }
}
