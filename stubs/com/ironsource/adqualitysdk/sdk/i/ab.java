/*
 * Stand-in for the ad-quality library's view-collection state that ab$2 runs a pass over: the
 * kind of view looked for, the settings (ab.b), the views collected, and whom a pass hands its
 * snapshot to. It declares no anonymous class, so that javac's names for one cannot clash with
 * the given ab$2.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

final class ab {
    private final Class<? extends View> kind;
    private final b settings;
    private final List<View> views = new ArrayList<>();
    private final Consumer<List<View>> handOn;

    ab(Class<? extends View> kind, b settings, Consumer<List<View>> handOn) {
        this.kind = kind;
        this.settings = settings;
        this.handOn = handOn;
    }

    static List<View> access$18300(ab ab) {
        return ab.views;
    }

    static Class<? extends View> access$30800(ab ab) {
        return ab.kind;
    }

    static b access$16900(ab ab) {
        return ab.settings;
    }

    // Adds every view below root, at any depth, that kh accepts.
    static void access$21800(Activity activity, View root, Class<? extends View> kind, Object tag,
            boolean shownOnly, float minAlpha, List<View> out) {
        if (!(root instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (kh.ﻐ(child, kind, tag, shownOnly, minAlpha)) {
                out.add(child);
            }
            access$21800(activity, child, kind, tag, shownOnly, minAlpha, out);
        }
    }

    static void access$32400(ab ab, List<View> views) {
        ab.handOn.accept(views);
    }

    static final class b {
        private final Object tag;
        private final boolean shownOnly;
        private final float minAlpha;
        private final boolean later;

        b(Object tag, boolean shownOnly, float minAlpha, boolean later) {
            this.tag = tag;
            this.shownOnly = shownOnly;
            this.minAlpha = minAlpha;
            this.later = later;
        }

        static Object access$39600(b b) {
            return b.tag;
        }

        static boolean access$38400(b b) {
            return b.shownOnly;
        }

        static float access$42500(b b) {
            return b.minAlpha;
        }

        static boolean access$36400(b b) {
            return b.later;
        }
    }
}
