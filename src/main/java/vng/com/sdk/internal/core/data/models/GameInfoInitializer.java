/*
 * Supplies the game's configuration as one hard-coded JSON string, returned unchanged on every
 * call, so any parsing or validation happens wherever the caller consumes it.
 */
package vng.com.sdk.internal.core.data.models;

public class GameInfoInitializer {
    public static String getGameInfoString() {
        // The object holds a top-level dev key, game id and version, then a modules object
        // grouping help desk, payment, social login, socket token and analytics settings, plus a
        // numeric protectAccountCounter of 3. Each social and socket entry carries a display name.
        return "{\"appsFlyerDevKey\":\"YOUR_APPSFLYER_DEV_KEY\",\"gameID\":\"YOUR_GAME_ID\",\"gameVersion\":\"1.0.0\",\"modules\":{\"aiHelp\":{\"appId\":\"YOUR_AIHELP_APP_ID\",\"appKey\":\"YOUR_AIHELP_APP_KEY\",\"domain\":\"helpdesk.example\"},\"payment\":{\"clientKey\":\"YOUR_PAYMENT_CLIENT_KEY\",\"paymentAppID\":\"\",\"paymentPrivateKey\":\"\",\"rewardSecretKey\":\"\",\"secretKey\":\"YOUR_PAYMENT_SECRET_KEY\",\"shopFrontID\":\"\"},\"social\":{\"GOOGLE\":{\"clientId\":\"YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com\",\"name\":\"Google\"},\"FACEBOOK\":{\"appID\":\"YOUR_FACEBOOK_APP_ID\",\"name\":\"Facebook\",\"facebookClientToken\":\"YOUR_FACEBOOK_CLIENT_TOKEN\"},\"APPLE\":{\"name\":\"Apple\",\"siak\":\"YOUR_APPLE_SIAK\"},\"GGID\":{\"clientId\":\"YOUR_GGID_CLIENT_ID\",\"clientToken\":\"YOUR_GGID_CLIENT_TOKEN\",\"name\":\"GGID\"}},\"socket\":{\"SDK\":{\"clientToken\":\"YOUR_SDK_SOCKET_CLIENT_TOKEN\",\"name\":\"SDK\"},\"SDK_GOOGLE\":{\"clientToken\":\"YOUR_SDK_GOOGLE_SOCKET_CLIENT_TOKEN\",\"name\":\"Google\"},\"SDK_FACEBOOK\":{\"clientToken\":\"YOUR_SDK_FACEBOOK_SOCKET_CLIENT_TOKEN\",\"name\":\"Facebook\"}},\"thinkingData\":{\"appID\":\"YOUR_THINKINGDATA_APP_ID\",\"serverURL\":\"https://analytics-receiver.example\"}},\"protectAccountCounter\":3}";
    }
}
