package com.bytedance.tools.ui.webview;

import android.app.Activity;

/** Stand-in for the Pangle ad test tool's rit detail screen, opened with "media_id" and "mediation_id": a blank screen. */
public class MediationRitDetailActivity extends Activity {
}
