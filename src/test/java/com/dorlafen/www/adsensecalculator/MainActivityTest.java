/*
 * Checks MainActivity's AdSense estimate and its banner under Robolectric, with a freshly set-up
 * activity for each test. Each estimate test types 1000 impressions, a CTR of 2 and a CPC of 0.5,
 * clicks one button and reads the result text. The validation test clears all three fields and
 * fills them one at a time. At each step it expects a toast naming the first empty field, then a
 * non-number toast, and it expects no result. The banner tests build the activity step by step so
 * the banner's visibility can be forced before the ad load is answered.
 */
package com.dorlafen.www.adsensecalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * All three fields are overwritten on each call, so earlier input never carries over between
     * clicks.
     */
    private String estimate(Button button) {
        activity.imp.setText("1000");
        activity.ctr.setText("2");
        activity.cpc.setText("0.5");
        button.performClick();
        return activity.result.getText().toString();
    }

    @Test
    public void dailyShowsImpressionsTimesCtrPercentTimesCpc() {
        // 1000 impressions at 2% give 20 clicks, and 20 clicks at 0.5 each give 10.0.
        assertEquals("10.0", estimate(activity.daily));
    }

    @Test
    public void monthlyShowsThirtyDays() {
        // The daily 10.0 times 30 days gives 300.0.
        assertEquals("300.0", estimate(activity.monthly));
    }

    @Test
    public void yearlyShowsTwelveThirtyDayMonths() {
        // The daily 10.0 times 30 days times 12 months gives 3600.0.
        assertEquals("3600.0", estimate(activity.yearly));
    }

    @Test
    public void eachButtonNamesTheFirstEmptyFieldOrRejectsNonNumbersAndComputesNothing() {
        for (Button button : new Button[] {activity.daily, activity.monthly, activity.yearly}) {
            activity.imp.setText("");
            activity.ctr.setText("");
            activity.cpc.setText("");
            button.performClick();
            assertEquals("Enter Daily page impressions", ShadowToast.getTextOfLatestToast());
            activity.imp.setText("1000");
            button.performClick();
            assertEquals("Enter CTR in %", ShadowToast.getTextOfLatestToast());
            activity.ctr.setText("2");
            button.performClick();
            assertEquals("Enter Cost Per Click", ShadowToast.getTextOfLatestToast());
            // A lone dot makes the field non-empty but is not a number, so it reaches the numeric
            // check.
            activity.cpc.setText(".");
            button.performClick();
            assertEquals("Enter numbers only", ShadowToast.getTextOfLatestToast());
            assertEquals("", activity.result.getText().toString());
        }
    }

    private View bannerAfterLoad(int visibility) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        View banner = controller.get().findViewById(R.id.adView);
        // The opposite of the expected visibility is set before start, so an assertion can pass
        // only if the activity changes it afterwards.
        banner.setVisibility(visibility);
        controller.start().resume().visible();
        return banner;
    }

    @Test
    public void bannerIsShownOnceLoadedAndHiddenOnceClosed() {
        View banner = bannerAfterLoad(View.GONE);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The stub AdView reports any click as the ad being closed.
        banner.performClick();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerIsHiddenWithoutNetwork() {
        // With no active network, the stub's posted load reports a failure instead of a load.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(View.GONE, bannerAfterLoad(View.VISIBLE).getVisibility());
    }
}
