/*
 * An empty activity that the main screen's button1 opens, per the tests.
 */
package com.dalbevel.pgfixtool;

import android.support.v7.app.AppCompatActivity;

public class second extends AppCompatActivity {
}
