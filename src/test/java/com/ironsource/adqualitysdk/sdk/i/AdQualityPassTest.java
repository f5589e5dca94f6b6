/*
 * Builds one screen of tagged views under a LinearLayout and checks which of them a pass built
 * from ab and ab$2 hands on to handedOn. It checks this at once, and, with later set, only after
 * the main looper runs.
 */
package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdQualityPassTest {
    /**
     * Each element is the list handed on by one pass, kept in run order. JUnit makes a new
     * instance for every test, so each test starts with an empty list.
     */
    private final List<List<View>> handedOn = new ArrayList<>();
    private Activity activity;
    private LinearLayout root;
    private TextView shown;
    private Button nested;

    private <V extends View> V add(ViewGroup parent, V view, Object tag) {
        view.setTag(tag);
        parent.addView(view);
        return view;
    }

    @Before
    public void buildTheScreen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        root = new LinearLayout(activity);
        activity.setContentView(root);
        // Only shown and nested are expected to be handed on. Each other view differs from shown
        // in one thing: it is an ImageView, is tagged "other", is GONE, has alpha 0.2, or is a
        // FrameLayout. nested is a Button, which extends TextView, and sits one level down.
        shown = add(root, new TextView(activity), "ad");
        add(root, new ImageView(activity), "ad");
        add(root, new TextView(activity), "other");
        add(root, new TextView(activity), "ad").setVisibility(View.GONE);
        add(root, new TextView(activity), "ad").setAlpha(0.2f);
        FrameLayout inner = add(root, new FrameLayout(activity), "ad");
        nested = add(inner, new Button(activity), "ad");
    }

    private ab pass(boolean later) {
        return new ab(TextView.class, new ab.b("ad", true, 0.5f, later), handedOn::add);
    }

    @Test
    public void passHandsOnTheMatchingViewsBelowTheRoot() {
        ab state = pass(false);
        new ab$2(state, activity, root).ﻐ();
        assertEquals(List.of(List.of(shown, nested)), handedOn);

        // A root that matches is handed on too, whatever its tag, and nothing is left from the last pass.
        TextView lone = new TextView(activity);
        lone.setTag("other");
        activity.setContentView(lone);
        new ab$2(state, activity, lone).ﻐ();
        assertEquals(List.of(lone), handedOn.get(1));
    }

    @Test
    public void laterPassHandsOnItsSnapshotWhenTheMainLooperRuns() {
        ab state = pass(true);
        new ab$2(state, activity, root).ﻐ();
        assertTrue(handedOn.isEmpty());
        // The list from access$18300 is cleared before the looper runs, yet both views still
        // arrive, so the later hand-on does not read that list as it stands then.
        ab.access$18300(state).clear();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(List.of(shown, nested)), handedOn);
    }
}
