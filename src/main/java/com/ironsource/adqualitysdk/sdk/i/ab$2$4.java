/*
 * Deferred task: running ﻐ hands the captured view list to ab.access$32400 for the ab instance
 * that owns the enclosing ab$2.
 */
package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

final class ab$2$4 extends iu {

    private ab$2 pass;
    private List views;

    ab$2$4(ab$2 outer, List list) {
        super();
        pass = outer;
        views = list;
    }

    @Override
    public final void ﻐ() {
        ab.access$32400(pass.this$0, views);
    }
}
