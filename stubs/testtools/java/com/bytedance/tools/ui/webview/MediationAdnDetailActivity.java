package com.bytedance.tools.ui.webview;

import android.app.Activity;

/** Stand-in for the Pangle ad test tool's adn detail screen, opened with its "adn_name": a blank screen. */
public class MediationAdnDetailActivity extends Activity {
}
