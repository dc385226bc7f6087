// A stand-in for the Google Mobile Ads SDK's banner, which is not served. It sends nothing anywhere
// and is drawn as a plain grey bar. A load is answered later on the main thread: loaded when the
// device has a connected network, else failed with a network error (2). A click stands for opening
// the ad and coming back, so it reports the ad closed.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adListener.onAdClosed();
            }
        });
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        post(new Runnable() {
            @Override
            public void run() {
                NetworkInfo network = ((ConnectivityManager) getContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    adListener.onAdLoaded();
                } else {
                    adListener.onAdFailedToLoad(2);
                }
            }
        });
    }
}
