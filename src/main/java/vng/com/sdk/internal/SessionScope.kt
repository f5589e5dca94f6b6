package vng.com.sdk.internal

import android.provider.Settings
import java.util.Locale

/** A logged-in session: its token and, when known, the login's IP info come with it. */
class SessionScope(private val token: String, private val ipInfo: IpInfo?) {
    fun token(): String = token

    fun ipInfo(): IpInfo? = ipInfo

    fun deviceId(): String? = Settings.Secure.getString(
        ContextKeys.instance.current().context().contentResolver, Settings.Secure.ANDROID_ID
    )

    fun language(): String = Locale.getDefault().language

    class IpInfo(private val countryCode: String) {
        fun countryCode(): String = countryCode
    }
}
