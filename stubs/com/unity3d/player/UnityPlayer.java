/*
 * Stand-in for the Unity engine's player class, which no registry serves. The engine sets
 * currentActivity to the activity that hosts the game; the plug-in reads it.
 */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
