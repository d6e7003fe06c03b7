/*
 * Base of the game screen, in which the game engine runs. The game's scripts call callJava with a
 * position, and onACB hands a rewarded video's result back to the game.
 */
package com.obnodex.android;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public abstract class FakerActivity extends UnityPlayerActivity {
    // The game object whose script receives onACB.
    static final String GAME_OBJECT = "JavaCallBack";

    public abstract void callJava(String position);

    public void onACB(String position, boolean isReward) {
        UnityPlayer.UnitySendMessage(GAME_OBJECT, "onACB", position + "," + isReward);
    }
}
