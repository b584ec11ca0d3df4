/*
 * Robolectric tests that open DetailActivity through Launch.open and check the title and body
 * text, the picture's resource id, and the ad calls that the ads stubs log under the tag Ads.
 */
package com.pelletia.piggoopro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    private static void assertShows(Integer page, String shown, int picture) {
        DetailActivity activity = Launch.open(page);
        assertEquals(shown, Launch.shown(activity));
        ImageView iv = activity.findViewById(R.id.iv);
        // An ImageView with no drawable counts as resource 0; otherwise the shadow reports which
        // resource id the drawable was created from.
        assertEquals(picture, iv.getDrawable() == null ? 0 : shadowOf(iv.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pageShowsItsTitleJoinedBodyAndPicture() {
        // The expected body has the page's two lines run together with no separator.
        assertShows(1, "Page 1\nThe first page.It has two lines.", R.drawable.p1);
    }

    @Test
    public void pageFiveKeepsTheLayoutPicture() {
        assertShows(5, "Page 5\nText of page 5.", 0);
    }

    @Test
    public void noOrUnknownPageKeepsTheLayout() {
        // A null page skips the second launch in Launch.open, and 9 leaves both views at their
        // layout text, which here is empty, so only the joining newline shows.
        assertShows(null, "\n", 0);
        assertShows(9, "\n", 0);
    }

    @Test
    public void adsInitialiseLoadTheBannerAndShowTheInterstitial() {
        DetailActivity activity = Launch.open(2);
        // The logs prove each ad call was made; the interstitial line appears only because
        // Launch.open idles the main looper first.
        String logs = ShadowLog.getLogsForTag("Ads").toString();
        assertTrue(logs, logs.contains("initialize " + activity.getString(R.string.banner_home_footer))
                && logs.contains("banner loadAd")
                && logs.contains("show interstitial " + activity.getString(R.string.interstitial_full_screen)));
    }
}
