package com.ironsource.adqualitysdk.sdk.i;

import java.util.List;

final class ab$2$4 extends iu {

    private ab$2 ﾇ;
    private List val$ﾒ;

    ab$2$4(ab$2 outer, List list) {
        super();
        ﾇ = outer;
        val$ﾒ = list;
    }

    /**
     * Runs with the list captured at construction, not the live collection.
     */
    @Override
    public final void ﻐ() {
        ab.access$32400(ﾇ.this$0, val$ﾒ);
    }
}
