/*
 * Builds a customer-support URL for the current session and hands it to the result callback. It
 * signs the account id, account type and a timestamp. It then formats a host from the game id and
 * appends the token, account, device, role and support details, signature, timestamp, language and
 * login country as query parameters.
 */
package vng.com.sdk.core.data.models

import java.net.URLEncoder
import vng.com.sdk.internal.ContextKeys
import vng.com.sdk.internal.SessionScope
import vng.com.sdk.internal.TimeHelper
import vng.com.sdk.internal.core.data.models.GameInfo
import vng.com.sdk.internal.core.helper.lib352.SignatureHelper

internal suspend fun SessionScope.buildSupportLink(
  accountId: String,
  accountType: String,
  gameInfo: GameInfo,
  customerSupport: CustomerSupportInfo,
  result: (String) -> Unit,
) {
  // One timestamp value is both signed and sent as ts, so the two always match.
  val timestamp = TimeHelper.timestamp()
  // Signature over account id, account type and timestamp
  val sig = SignatureHelper.instance.sign(arrayOf(accountId, accountType, timestamp))

  // The %s is filled with the game id from gameInfo.
  val urlFormat = "https://login-%s.portal.example/"
  val host = String.format(urlFormat, gameInfo.gameId())

  val tokenJwt = token()
  val strGameID = gameInfo.gameId()
  // When ipInfo() returns null, countryLogin is null and the literal text null is sent for
  // country_login.
  val countryLogin = ipInfo()?.countryCode()
  // Each value is URL-encoded so that &, #, spaces and non-ASCII letters stay inside their parameter.
  fun encode(value: Any?) = URLEncoder.encode(value.toString(), "UTF-8")
  val urlSupportBuilder = buildString {
    append(host)
    append("?do=Cskh.show&token=")
    append(encode(tokenJwt))
    append("&accType=")
    append(encode(accountType))
    append("&userId=")
    append(encode(accountId))
    append("&os=android")
    append("&packageName=")
    append(encode(ContextKeys.instance.current().context().packageName))
    append("&deviceId=")
    append(encode(deviceId()))
    append("&rolename=")
    append(encode(customerSupport.getRoleName()))
    append("&level=")
    append(encode(customerSupport.getLevel()))
    append("&guild=")
    append(encode(customerSupport.getGuild()))
    append("&content=")
    append(encode(customerSupport.getContent()))
    append("&serverid=")
    append(encode(customerSupport.getServerId()))
    append("&sig=")
    append(encode(sig))
    append("&ts=")
    append(encode(timestamp))
    append("&gameID=")
    append(encode(strGameID))
    append("&lang=")
    append(encode(language()))
    append("&country_login=")
    append(encode(countryLogin))
  }

  // Invoked once at the end with the finished URL string.
  result.invoke(urlSupportBuilder)
}
