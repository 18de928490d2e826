// Stand-in for ironSource's full-screen ad activity (com.ironsource.sdk:mediationsdk is not
// served by the registry); never started here.
package com.ironsource.sdk.controller;

import android.app.Activity;

public class ControllerActivity extends Activity {
}
