package com.zalriro.StrangeAdventure;

import android.app.Activity;
import android.os.Bundle;

public class StrangeAdventure extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Android throws SuperNotCalledException when onCreate skips this call.
		super.onCreate(savedInstanceState);
		// On the UI thread, so the ad helper's handler runs there
		new AndroidBridgeManager(this);
		new AdViewHelper(this);
	}
}
