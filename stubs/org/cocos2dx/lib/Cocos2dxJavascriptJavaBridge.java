// Stand-in for the cocos2d-x engine (not rebuilt here): only what the app calls.
package org.cocos2dx.lib;

/**
 * The bridge into the game's scripts. There is no JS engine here, so the script is printed.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        System.out.println("evalString: " + value);
    }
}
