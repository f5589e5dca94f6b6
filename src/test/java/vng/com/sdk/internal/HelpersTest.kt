/*
 * Robolectric tests of the SDK helpers, covering four things: strings saved to and loaded from
 * shared preferences, reading a JSON asset, InstanceFactory reusing a stored instance by key, and
 * AccountViewMode lookup by code. Each test depends on startTheSdk setting the application context
 * first.
 */
package vng.com.sdk.internal

import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vng.com.gtsdk.core.helper.Utils
import vng.com.sdk.internal.core.ui.views.AccountViewMode

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    @Before
    fun startTheSdk() {
        // Utils reaches storage through SdkHolder.contextSDK, so this runs before every test.
        SdkHolder.contextSDK = RuntimeEnvironment.getApplication()
    }

    @Test
    fun savedStringIsLoadedBackByKey() {
        Utils.saveString("level-7", "progress")
        assertEquals("level-7", Utils.loadString("progress"))
        // The value must also sit under the same key in the preferences file named
        // StorageHelper.PREFERENCES_NAME; mode 0 is private.
        val preferences = SdkHolder.contextSDK.getSharedPreferences(StorageHelper.PREFERENCES_NAME, 0)
        assertEquals("level-7", preferences.getString("progress", null))
        // A key that was never saved yields null, not an empty string.
        assertNull(Utils.loadString("never-set"))
    }

    @Test
    fun assetJsonIsRead() {
        val json = JsonParser.parseString(Utils.assetReadJson("config.json")).asJsonObject
        assertEquals("demo", json["name"].asString)
        assertEquals(3, json["levels"].asJsonArray.size())
    }

    class BuilderFactory : InstanceFactory<StringBuilder>() {
        override fun getInstanceClass() = StringBuilder::class.java
    }

    @Test
    fun factoryGivesTheStoredInstanceForItsKeyElseANewOne() {
        val factory = BuilderFactory()
        val kept = StringBuilder("kept")
        // The key comes from a factory whose counter is 2. So the first create (counter 1) builds
        // a new empty builder, the second (counter 2) returns kept, and the third (counter 3)
        // builds a new one again.
        InstanceStore.putInstance(InstanceStore.getKey(BuilderFactory().apply { counter = 2 }), kept)

        val first = factory.create()
        assertEquals(1L, factory.counter)
        assertEquals("", first.toString())
        assertSame(kept, factory.create())
        assertEquals(2L, factory.counter)
        assertNotSame(kept, factory.create())
        assertEquals(3L, factory.counter)
    }

    @Test
    fun accountViewModeFromCode() {
        AccountViewMode.entries.forEach { assertSame(it, AccountViewMode.fromCode(it.code)) }
        // Codes that match no entry, such as 7 or -2, fall back to NONE.
        assertSame(AccountViewMode.NONE, AccountViewMode.fromCode(7))
        assertSame(AccountViewMode.NONE, AccountViewMode.fromCode(-2))
    }
}
