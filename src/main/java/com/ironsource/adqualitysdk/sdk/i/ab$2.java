/*
 * Task that rebuilds a view list shared through ab and delivers a copy of it. Its ﻐ clears that
 * list, lets ab.access$21800 fill it from the activity and view, adds the view itself when kh.ﻐ
 * accepts it, then either queues an ab$2$4 through p.ｋ or calls ab.access$32400 directly,
 * depending on a flag.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;

final class ab$2 extends iu {

    final ab this$0;
    private Activity activity;
    private View view;

    ab$2(ab outer, Activity activity, View view) {
        super();
        this$0 = outer;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public final void ﻐ() {
        // Clearing first keeps entries from an earlier run out of this result.
        ab.access$18300(this$0).clear();

        ab.access$21800(activity, view, ab.access$30800(this$0), ab.b.access$39600(ab.access$16900(this$0)),
                ab.b.access$38400(ab.access$16900(this$0)), ab.b.access$42500(ab.access$16900(this$0)),
                ab.access$18300(this$0));

        if (kh.ﻐ(view, ab.access$30800(this$0), null, ab.b.access$38400(ab.access$16900(this$0)),
                ab.b.access$42500(ab.access$16900(this$0)))) {
            ab.access$18300(this$0).add(view);
        }

        // Hand over a snapshot of the collected views
        ArrayList list = new ArrayList<>(ab.access$18300(this$0));

        if (ab.b.access$36400(ab.access$16900(this$0))) {
            p.ｋ(new ab$2$4(this, list));
            return;
        }
        ab.access$32400(this$0, list);
    }
}
