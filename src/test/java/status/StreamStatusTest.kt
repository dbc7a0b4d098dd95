/*
 * Checks how LiveStreamStatus.fromValue and VideoStatus.fromValue turn server strings into enum
 * values. With no table saved, a value matches the enum whose name it spells, ignoring case. Once
 * LiveStreamStatusPrefs or VideoStatusPrefs holds a table, the listed strings are used for the
 * states it names. The @After method saves null to both, so neither test sees the other's table
 * whatever order they run in.
 */
package status

import base.BaseApplication
import livestream.LiveStreamStatusPrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import videostatus.VideoStatusPrefs

class StatusTestApp : BaseApplication()

/** Live-stream and video states read from the status tables the VT lookup data saves. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StatusTestApp::class)
class StreamStatusTest {

    @After
    fun clear() {
        LiveStreamStatusPrefs.save(null)
        VideoStatusPrefs.save(null)
    }

    @Test
    fun withoutATableTheLowerCaseNameIsTheStatus() {
        assertEquals(LiveStreamStatus.ACTIVE, LiveStreamStatus.fromValue("active"))
        // "Initiated" still gives INITIATED, so the input's case does not matter here.
        assertEquals(LiveStreamStatus.INITIATED, LiveStreamStatus.fromValue("Initiated"))
        assertEquals(VideoStatus.UPLOADED, VideoStatus.fromValue("uploaded"))
        assertNull(LiveStreamStatus.fromValue("unknown"))
        assertNull(VideoStatus.fromValue(null))
    }

    @Test
    fun theSavedTableMapsServerStringsToStates() {
        LiveStreamStatusPrefs.save(mapOf(
            "active" to listOf("streaming", "live"),
            "stopped" to listOf("stopped_by_server", "session_expired")
        ))
        VideoStatusPrefs.save(mapOf("pending" to listOf("queued", "uploading")))

        assertEquals(LiveStreamStatus.ACTIVE, LiveStreamStatus.fromValue("live"))
        // ACTIVE's saved strings replace its own name, so "active" no longer matches anything.
        assertNull(LiveStreamStatus.fromValue("active"))
        // The first and last stopped strings tell a refused start from a natural expiry.
        assertEquals("stopped_by_server", LiveStreamStatus.STOPPED.statusList?.first())
        // statusList keeps the order the table was saved in, so first and last pick the two ends
        // of the list.
        assertEquals("session_expired", LiveStreamStatus.STOPPED.statusList?.last())
        // States the table leaves out keep their own name.
        assertEquals(LiveStreamStatus.DISABLED, LiveStreamStatus.fromValue("disabled"))
        assertEquals(VideoStatus.PENDING, VideoStatus.fromValue("uploading"))
        // FAILED is not in the video table and still matches its own lower-case name.
        assertEquals(VideoStatus.FAILED, VideoStatus.fromValue("failed"))
    }
}
