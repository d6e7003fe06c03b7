/*
 * Stand-in for the game engine's player: UnitySendMessage logs what the game would receive.
 */
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static final String TAG = "UnityPlayer";

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.d(TAG, gameObject + " " + method + " " + message);
    }
}
