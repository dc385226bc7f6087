/*
 * Estimates ad earnings from three entered values and shows a banner ad above them. onCreate binds
 * the views, starts the ads SDK, loads the banner and shows or hides it from ad callbacks, then
 * gives each of three buttons its own click listener. Every listener checks the same three fields
 * in order, computes daily earnings as impressions times CTR percent times cost per click, and
 * scales that by 30 for a month and 360 for a year. Each button writes only its own figure into
 * the shared result view.
 */
package com.dorlafen.www.adsensecalculator;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * Their text is read anew on every click, so nothing is cached between clicks.
     */
    EditText imp,ctr,cpc;
    Button daily, monthly, yearly;
    TextView result;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, or the findViewById lookups below find nothing.
        setContentView(R.layout.activity_main);

        imp = findViewById(R.id.impID);
        ctr = findViewById(R.id.ctrID);
        cpc = findViewById(R.id.cpcID);
        daily = findViewById(R.id.btn1ID);
        monthly = findViewById(R.id.btn2ID);
        yearly = findViewById(R.id.btn3ID);
        result = findViewById(R.id.resultID);


        // The SDK is initialized before the first ad request is built and loaded.
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView);

        // Create an ad request.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Start loading the ad.
        mAdView.loadAd(adRequest);

        // Set an AdListener on the AdView to change the visibility of the ad view.
        mAdView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                // If the ad loaded successfully, show it.
                mAdView.setVisibility(View.VISIBLE);
            }

            // Any error code leads to the same outcome; GONE, unlike INVISIBLE, also frees the
            // banner's layout space.
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // If the ad failed to load, hide it.
                mAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdClosed() {
                // Hide the ad once it is closed.
                mAdView.setVisibility(View.GONE);
            }
        });


        // Only the first empty field in the order impressions, CTR, cost per click is reported.
        // Whitespace-only text passes isEmpty, reaches Double.valueOf, which trims it and then
        // fails, so the catch shows the numbers-only message instead.
        daily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imp.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter Daily page impressions", Toast.LENGTH_SHORT).show();
                }else if(ctr.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter CTR in %", Toast.LENGTH_SHORT).show();
                }else if(cpc.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter Cost Per Click", Toast.LENGTH_SHORT).show();
                }else try {

                    // The strings must be read here, before the locals named imp, ctr and cpc are
                    // declared; past those declarations the names mean the doubles, not the
                    // EditText fields.
                    String s1 = imp.getText().toString();
                    String s2 = ctr.getText().toString();
                    String s3 = cpc.getText().toString();

                    double imp = Double.valueOf(s1);
                    double ctr = Double.valueOf(s2);
                    double cpc = Double.valueOf(s3);

                    // CTR is entered as a percent, hence the division by 100: 1000 impressions,
                    // CTR 2 and cost per click 0.5 give 1000*2/100*0.5 = 10.
                    double daily = imp*ctr/100*cpc;
                    String dailyE = String.valueOf(daily);

                    // A month counts as 30 days and a year as 30*12 = 360 days, so 10 a day gives
                    // 300 and 3600.
                    double monthE1 = daily*30;
                    String monthE = String.valueOf(monthE1);

                    double yearlyE1 = daily*30*12;
                    String yearlyE = String.valueOf(yearlyE1);


                    // String.valueOf keeps the double's form, so 10 shows as "10.0".
                    result.setText(dailyE);
                } catch (NumberFormatException e) {
                    // Reached when any of the three texts does not parse as a double; the result
                    // view keeps its earlier text.
                    Toast.makeText(MainActivity.this, "Enter numbers only", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same checks and formula as the daily button; only the value shown differs.
        monthly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imp.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter Daily page impressions", Toast.LENGTH_SHORT).show();
                }else if(ctr.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter CTR in %", Toast.LENGTH_SHORT).show();
                }else if(cpc.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter Cost Per Click", Toast.LENGTH_SHORT).show();
                }else try {

                    String s1 = imp.getText().toString();
                    String s2 = ctr.getText().toString();
                    String s3 = cpc.getText().toString();

                    double imp = Double.valueOf(s1);
                    double ctr = Double.valueOf(s2);
                    double cpc = Double.valueOf(s3);

                    double daily = imp*ctr/100*cpc;
                    String dailyE = String.valueOf(daily);

                    double monthE1 = daily*30;
                    String monthE = String.valueOf(monthE1);

                    double yearlyE1 = daily*30*12;
                    String yearlyE = String.valueOf(yearlyE1);


                    // Shows the 30-day figure, 300.0 in the example above.
                    result.setText(monthE);
                } catch (NumberFormatException e) {
                    Toast.makeText(MainActivity.this, "Enter numbers only", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Same checks and formula again, ending with the 360-day figure.
        yearly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(imp.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter Daily page impressions", Toast.LENGTH_SHORT).show();
                }else if(ctr.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter CTR in %", Toast.LENGTH_SHORT).show();
                }else if(cpc.getText().toString().isEmpty()){
                    Toast.makeText(MainActivity.this, "Enter Cost Per Click", Toast.LENGTH_SHORT).show();
                }else try {

                    String s1 = imp.getText().toString();
                    String s2 = ctr.getText().toString();
                    String s3 = cpc.getText().toString();

                    double imp = Double.valueOf(s1);
                    double ctr = Double.valueOf(s2);
                    double cpc = Double.valueOf(s3);

                    double daily = imp*ctr/100*cpc;
                    String dailyE = String.valueOf(daily);

                    double monthE1 = daily*30;
                    String monthE = String.valueOf(monthE1);

                    double yearlyE1 = daily*30*12;
                    String yearlyE = String.valueOf(yearlyE1);


                    // Shows 3600.0 for the example inputs.
                    result.setText(yearlyE);
                } catch (NumberFormatException e) {
                    Toast.makeText(MainActivity.this, "Enter numbers only", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
