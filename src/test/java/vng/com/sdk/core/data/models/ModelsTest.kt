/*
 * Sends the SDK's GameUser through a Parcel and maps it to the older gtsdk GameUser. It also
 * builds support links from a SessionScope and checks every query parameter, their URL encoding
 * and the SHA-256 signature.
 */
package vng.com.sdk.core.data.models

import android.os.Parcel
import android.provider.Settings
import java.net.URLDecoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vng.com.sdk.internal.SdkHolder
import vng.com.sdk.internal.SessionScope
import vng.com.sdk.internal.core.data.models.GameInfo
import vng.com.sdk.internal.core.helper.lib352.SignatureHelper
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.math.abs

@RunWith(RobolectricTestRunner::class)
class ModelsTest {
    @Test
    fun gameUserComesBackFromAParcelWithItsIdsInOrder() {
        // The second user has null ids, so the round trip must keep both the nulls and the order
        // of the ids.
        for (user in listOf(GameUser("u-1", "s-2", "r-3"), GameUser(null, "s-2", null))) {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(user, 0)
            parcel.setDataPosition(0)
            val back = parcel.readParcelable(javaClass.classLoader, GameUser::class.java)!!
            assertEquals(listOf(user.userID, user.serverID, user.roleID), listOf(back.userID, back.serverID, back.roleID))
        }
    }

    @Test
    fun gameUserBecomesTheOlderGameUser() {
        val old = GameUser("u-1", "s-2", "r-3").toOldGameUser()!!
        assertEquals(listOf("u-1", "s-2", "r-3"), listOf(old.userID, old.serverID, old.roleID))
    }

    private fun SessionScope.supportLink(accountId: String, accountType: String, info: CustomerSupportInfo): String {
        var link = ""
        // The block starts with an empty context and no dispatcher, and its continuation rethrows
        // any failure. link is read as soon as startCoroutine returns, so the callback must have
        // run by then.
        suspend { buildSupportLink(accountId, accountType, GameInfo.load(), info) { link = it } }
            .startCoroutine(Continuation(EmptyCoroutineContext) { it.getOrThrow() })
        return link
    }

    private fun query(link: String) =
        link.substringAfter('?').split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    @Test
    fun supportLinkCarriesTheSessionAndTheSupportDetails() {
        val app = RuntimeEnvironment.getApplication()
        SdkHolder.contextSDK = app
        // SessionScope.deviceId reads ANDROID_ID through ContextKeys from SdkHolder.contextSDK,
        // which is why the Context is set first.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "android-42")

        val link = SessionScope("jwt-1", SessionScope.IpInfo("VN"))
            .supportLink("acc-1", "guest", CustomerSupportInfo("Hero", "12", "Wolves", "Lost-item", "s9"))
        assertTrue(link, link.startsWith("https://login-YOUR_GAME_ID.portal.example/?do="))
        val params = query(link)
        val ts = params.getValue("ts")
        // ts is in Unix seconds, so it must lie within a minute of the test's own clock.
        assertTrue(abs(ts.toLong() - System.currentTimeMillis() / 1000) < 60)
        // Comparing whole maps means the link carries exactly these parameters. sig is the
        // lowercase hex SHA-256 of "acc-1|guest|" followed by that same ts.
        assertEquals(
            mapOf(
                "do" to "Cskh.show", "token" to "jwt-1", "accType" to "guest", "userId" to "acc-1",
                "os" to "android", "packageName" to "com.velreren.bombman", "deviceId" to "android-42",
                "rolename" to "Hero", "level" to "12", "guild" to "Wolves", "content" to "Lost-item",
                "serverid" to "s9", "sig" to SignatureHelper.instance.sign(arrayOf("acc-1", "guest", ts)),
                "ts" to ts, "gameID" to "YOUR_GAME_ID", "lang" to "en", "country_login" to "VN",
            ),
            params
        )

        val other = SessionScope("jwt-2", null)
            .supportLink("acc-2", "google", CustomerSupportInfo("Mage Ánh", "3", "Owls & Co", "Refund #2?", "s1"))
        val otherParams = query(other)
        // With no IpInfo, the link still ends with country_login, carrying the text null.
        assertTrue(other, other.endsWith("&country_login=null"))
        assertEquals(
            listOf("jwt-2", "acc-2", "google", "Mage Ánh", "3", "Owls & Co", "Refund #2?", "s1"),
            listOf("token", "userId", "accType", "rolename", "level", "guild", "content", "serverid").map(otherParams::getValue)
        )
        assertEquals(
            SignatureHelper.instance.sign(arrayOf("acc-2", "google", otherParams.getValue("ts"))),
            otherParams["sig"]
        )
    }
}
