package com.dorlafen.www.adsensecalculator;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The program's start: runs MainActivity in Robolectric, types -Dimpressions, -Dctr and -Dcpc into
 * its fields, presses the button that -Dpress names and prints the result, the toast and the banner.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.imp.setText(System.getProperty("impressions", ""));
        activity.ctr.setText(System.getProperty("ctr", ""));
        activity.cpc.setText(System.getProperty("cpc", ""));
        for (Button button : new Button[] {activity.daily, activity.monthly, activity.yearly}) {
            if (button.getText().toString().equals(System.getProperty("press"))) {
                button.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        String toast = ShadowToast.getTextOfLatestToast();
        System.out.println("result: " + activity.result.getText());
        System.out.println("toast: " + (toast == null ? "none" : toast));
        System.out.println("banner: " + (activity.findViewById(R.id.adView).getVisibility() == View.VISIBLE
                ? "shown" : "hidden"));
    }
}
