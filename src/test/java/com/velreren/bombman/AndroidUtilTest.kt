/*
 * Runs AndroidUtil's static calls with a Robolectric activity as Unity's current activity. It
 * checks device facts against Build and the default Locale, and checks that the device UUID and
 * install id persist through DeviceUuidFactory's "device_id" preferences.
 */
package com.velreren.bombman

import android.app.Activity
import android.os.Build
import android.provider.Settings
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class AndroidUtilTest {
    private lateinit var activity: Activity

    @Before
    fun startAsUnity() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = activity
        // Cleared before every test so that no factory from an earlier test carries over.
        AndroidUtil.uuidFactory = null
    }

    private fun setAndroidId(id: String) =
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, id)

    @Test
    fun deviceFactsComeFromBuildAndTheDefaultLocale() {
        ShadowBuild.setModel("Pixel 9")
        ShadowBuild.setHardware("tensor")
        assertEquals(Build.VERSION.SDK_INT, AndroidUtil.GetAndroidVersion())
        assertEquals("Pixel 9", AndroidUtil.GetDeviceName())
        assertEquals("tensor", AndroidUtil.GetCPUName())
        Locale.setDefault(Locale("vi", "VN"))
        assertEquals("VN", AndroidUtil.GetCountry())
        Locale.setDefault(Locale("vi"))
        // Locale("vi") has no country, so an empty country code is expected.
        assertEquals("", AndroidUtil.GetCountry())
    }

    @Test
    fun deviceUuidStaysTheSameAndFollowsAndroidId() {
        setAndroidId("a1b2c3")
        val uuid = AndroidUtil.GetDeviceUuid()
        assertEquals(uuid, AndroidUtil.GetDeviceUuid())
        // A new factory on the same Context reads the UUID already kept under "device_uuid", so it
        // matches without asking for ANDROID_ID again.
        assertEquals(uuid, DeviceUuidFactory(activity).uuid.toString())

        // Made anew on a fresh install: the same ANDROID_ID gives the same UUID, another gives another.
        assertEquals(uuid, uuidOnAFreshInstall())
        setAndroidId("d4e5f6")
        assertNotEquals(uuid, uuidOnAFreshInstall())
    }

    private fun uuidOnAFreshInstall(): String {
        // Mode 0 is MODE_PRIVATE, and commit() writes at once, so both kept values are gone before
        // the next read. The UUID is then made anew by nameUUIDFromBytes on the current
        // ANDROID_ID, and the same bytes give the same UUID.
        activity.getSharedPreferences("device_id", 0).edit().clear().commit()
        AndroidUtil.uuidFactory = null
        return AndroidUtil.GetDeviceUuid()
    }

    @Test
    fun installIdStaysTheSameAndIsNotTheUuid() {
        val installId = AndroidUtil.GetInstallId()
        assertEquals(installId, AndroidUtil.GetInstallId())
        assertEquals(installId, DeviceUuidFactory(activity).getInstallId(activity))
        // The install id is a random UUID kept under its own key, made apart from the device UUID.
        assertNotEquals(AndroidUtil.GetDeviceUuid(), installId)
    }
}
