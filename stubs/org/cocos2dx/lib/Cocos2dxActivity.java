// Stand-in for the cocos2d-x engine (not rebuilt here): only what the app calls.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * The engine's activity. There is no GL thread here, so a task for it runs at once.
 */
public class Cocos2dxActivity extends Activity {
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
