package com.bytedance.tools.ui.webview;

import android.app.Activity;

/** Stand-in for the Pangle ad test tool's rit info screen, opened with "mediation_id": a blank screen. */
public class MediationRitInfoActivity extends Activity {
}
