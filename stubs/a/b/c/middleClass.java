/*
 * Stand-in for the ad SDK: it logs each forwarded call under TAG; Video shows a plain dialog.
 */
package a.b.c;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class middleClass {
    public static final String TAG = "middleClass";
    private static final middleClass INSTANCE = new middleClass();
    private Activity activity;

    public static middleClass getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, Context context, boolean a, boolean b) {
        this.activity = activity;
        Log.d(TAG, "init " + a + " " + b);
    }

    public void onResume(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity, MiddleOnCallBack callBack) {
        Log.d(TAG, "onPause");
    }

    public void onDestroy(MiddleOnCallBack callBack) {
        Log.d(TAG, "onDestroy");
    }

    public void otherExit(MiddleOnCallBack callBack) {
        Log.d(TAG, "otherExit");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void Video(boolean a, MiddleADCallBack callBack) {
        new AlertDialog.Builder(activity).setTitle("Rewarded video")
                .setPositiveButton("Reward", (d, w) -> callBack.ADreward(true))
                .setNegativeButton("Close", (d, w) -> callBack.ADreward(false))
                .show();
    }
}
