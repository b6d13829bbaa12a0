/*
 * Robolectric tests that launch MainActivity, click its startup dialog or screen views, and check
 * either the Wi-Fi state or the intent the activity started next. JUnit builds a new instance for
 * each test, so every test gets a freshly launched activity and dialog.
 */
package com.dalbevel.pgfixtool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The activity is created, started and resumed here, so its dialog must already be showing
     * when the next field reads it.
     */
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();

    /**
     * Clicks a dialog button chosen by its DialogInterface constant and returns the next queued
     * started intent, or null if none was started.
     */
    Intent clickDialog(int which) {
        dialog.getButton(which).performClick();
        // Runs work posted to the main looper, so the click's effects land before anything is
        // checked.
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launchShowsDialogOverMainScreen() {
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle);
        assertEquals("CONNECT TO NETWORK!", title.getText().toString());
    }

    @Test
    public void connectWifiSwitchesWifiOn() {
        WifiManager wifi = activity.getApplicationContext().getSystemService(WifiManager.class);
        // Wi-Fi starts off, so the assertion proves that the click turned it on.
        wifi.setWifiEnabled(false);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(wifi.isWifiEnabled());
    }

    @Test
    public void networkSettingsOpensWirelessSettings() {
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, clickDialog(DialogInterface.BUTTON_NEGATIVE).getAction());
    }

    @Test
    public void buttonOpensSecondOncePerClick() {
        activity.findViewById(R.id.button1).performClick();
        assertEquals(second.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Reading an intent removes it from the queue, so null here means one click started
        // exactly one activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void versionOpensPolicyPage() {
        activity.findViewById(R.id.textView15).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://policy.example/home", intent.getDataString());
    }
}
