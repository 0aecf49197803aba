package org.cocos2dx.lib;

import jp.ixmevo.android.kinobori.basecode.BaseActivity;

/**
 * Stand-in for the cocos2d-x engine's activity. The engine is not rebuilt: the game screen is a
 * BaseActivity screen, and with no GL thread a GL task runs at once on the calling thread.
 */
public class Cocos2dxActivity extends BaseActivity {
	public void runOnGLThread(Runnable task) {
		task.run();
	}
}
