/*
 * Stand-in for the ad-quality library's view filter: ﻐ(…) accepts a view of the given kind that
 * carries the tag (null: any tag), is shown when shownOnly is set, and has at least minAlpha.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.view.View;

final class kh {
    private kh() {}

    static boolean ﻐ(View view, Class<? extends View> kind, Object tag, boolean shownOnly,
            float minAlpha) {
        return kind.isInstance(view)
                && (tag == null || tag.equals(view.getTag()))
                && (!shownOnly || view.isShown())
                && view.getAlpha() >= minAlpha;
    }
}
