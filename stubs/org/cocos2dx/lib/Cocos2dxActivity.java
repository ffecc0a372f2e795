// Stand-in for the cocos2d-x engine's Cocos2dxActivity, which is outside code: no native engine,
// no renderer. It only shows the GL view that onCreateView() gives, as the game's Activity.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}
}
