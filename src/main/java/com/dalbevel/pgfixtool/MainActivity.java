/*
 * Start screen that gates the move to the second activity behind an interstitial ad, opens a web
 * page when the version text is tapped, and shows a dialog asking the user to get online. The ad
 * is requested once here. A button click either shows the ad, with a close listener that then
 * starts the second activity, or starts that activity at once if no ad has loaded yet.
 */
package com.dalbevel.pgfixtool;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    Button button;
    TextView txt1;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The request completes in the background, and isLoaded stays false until it does, so
        // early clicks skip the ad and go straight on.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


//        initiation of the button
        button = findViewById(R.id.button1);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
// Shows the ad if available.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

                else {
                    startActivity(new Intent(MainActivity.this, second.class));
                }
                // The listener is registered on every click, so closing a shown ad leads to the
                // same second activity that the no-ad branch opens directly.
                mInterstitialAd.setAdListener(new AdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(MainActivity.this, second.class));
                    }
                });

            }
        });

        TextView version = findViewById(R.id.textView15);
        // Tapping the version text sends a view intent to whichever app handles web links.
        version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent myIntent = new Intent(Intent.ACTION_VIEW);
                myIntent.setData(Uri.parse("https://policy.example/home"));
                startActivity(myIntent);
            }
        });

        // The dialog is built and shown in every onCreate, so it appears again whenever the
        // activity is recreated, for example after rotation.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
        alertDialogBuilder.setTitle("CONNECT TO NETWORK!");
        alertDialogBuilder.setMessage("Make sure your device is connected via WiFi or Mobile Network.\n"
                +"App is in (Open Beta) Testing");


        alertDialogBuilder.setView(new EditText(this));

        alertDialogBuilder.setPositiveButton("Connect Wifi", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int arg1) {
                // The application context is used for the system service, so the manager does not
                // keep a reference to this activity.
                WifiManager wifiManager = (WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                wifiManager.setWifiEnabled(true);

            }

        });

        alertDialogBuilder.setNegativeButton("Network Settings", new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int arg1) {
                // Opens the system wireless settings screen so the user can choose a network
                // themselves.
                startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));


            }
        });

        alertDialogBuilder.show();

    }
}
