/*
 * Test helper and command-line entry point for DetailActivity. open builds an activity; when a
 * page is given, it builds a second activity from the Intent that launchDetailActivity starts,
 * then idles the main looper. shown joins the title and body texts with a newline.
 */
package com.pelletia.piggoopro;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start: mvn -q test -Dtest=Launch [-Dpage=N]
@RunWith(RobolectricTestRunner.class)
public class Launch {
    static DetailActivity open(Integer page) {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class).setup().get();
        if (page != null) {
            // The first activity serves only as the Context; the shadow captures the started
            // Intent, so the page reaches the new activity as a real launch would deliver it.
            DetailActivity.launchDetailActivity(activity, page);
            activity = Robolectric.buildActivity(DetailActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
        }
        // Runs posted tasks, such as the interstitial's load callback, so their effects exist
        // before callers check.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String shown(DetailActivity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText() + "\n"
                + ((TextView) activity.findViewById(R.id.tv)).getText();
    }

    @Test
    public void start() {
        // Sends android.util.Log output, including the ad stubs' lines, to the console.
        ShadowLog.stream = System.out;
        // Integer.getInteger gives null when the page property is unset or not a number, which
        // open treats as no page.
        System.out.println(shown(open(Integer.getInteger("page"))));
    }
}
