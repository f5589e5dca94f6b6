/*
 * Pairs each account view mode with an integer code, and looks modes up by code with NONE as the
 * fallback.
 */
package vng.com.sdk.internal.core.ui.views

enum class AccountViewMode(val code: Int) {
    NONE(-1),
    LOGIN(0),
    MANAGE_ACCOUNT(1),
    DIALOG(2),
    SWITCH_GUEST_ACCOUNT(3),
    SWITCH_OTHER_ACCOUNT(4),
    PROFILE(5),
    DIALOG_ACCOUNT(6);

    companion object {
        fun fromCode(code: Int): AccountViewMode {
            // Any unmatched code, such as 7, returns NONE.
            return entries.firstOrNull { it.code == code } ?: NONE
        }
    }
}
