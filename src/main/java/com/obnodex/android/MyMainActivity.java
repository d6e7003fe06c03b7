/*
 * Runs the main game screen and forwards each lifecycle step, the back key and activity results to
 * the middleClass singleton, passing the same onCallBack each time. onCreate initialises
 * middleClass before anything else. If the package name doesn't end in "mi", it also lays a
 * support button over the game that opens a fixed contact dialog. Game code calls callJava with a
 * position string. Two positions start a rewarded video, throttled by isFastClick, and a granted
 * reward goes back through onACB.
 */
package com.obnodex.android;

import a.b.c.MiddleADCallBack;
import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.adriver.wjjzsjs.mi.R;

public class MyMainActivity extends FakerActivity {
    // 判断是否快速点击，时间阈值判定
    private static final long CLICK_INTERVAL = 3000;
    // 记录上一次点击事件的时间戳
    private static long mLastClickTime;
    /**
     * This one object goes to every middleClass call, and its exit and FiveOnSet handlers are
     * empty, so those results are dropped.
     */
    MiddleOnCallBack onCallBack = new MiddleOnCallBack() {
        @Override
        public void ExitGame(boolean isFlag) {
        }

        @Override
        public void FiveOnSet(String jsonObjectString, boolean resultBoolean) {

        }
    };
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs right after super.onCreate, so middleClass is set up before onResume forwards
        // to it.
        middleClass.getInstance().init(this, this, true, false);
        // A package name ending in "mi" gets no overlay button.
        if (!getPackageName().endsWith("mi")){
            addBtn();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is forwarded, and super still runs after it, so the default back
        // handling goes ahead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
        }
        return super.onKeyDown(keyCode, event);
    }


    public void addBtn() {
        Button bt = new Button(this);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        bt.setBackgroundResource(R.drawable.kefu);
        // The button is 80 by 80 with 20-pixel margins from the bottom-left corner; layout params
        // are in raw pixels, so its on-screen size varies with density.
        lp.gravity = Gravity.BOTTOM | Gravity.LEFT;
        lp.leftMargin = 20;
        lp.bottomMargin = 20;
        lp.height = 80;
        lp.width = 80;
//覆盖在游戏上
        addContentView(bt, lp);
        bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDialog();
            }
        });
    }

    void setDialog() {
        // The dialog can't be cancelled, so only the OK button, which has no listener, closes it.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("客服联系").setCancelable(false)
                .setPositiveButton("OK", null)
                .setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n 客服QQ：12345678\n 办公时间：08:00-19:00 (全年)")
                .create();
        dialog.show();
    }

    @Override
    public void callJava(String position) {
            Log.d("unityShowAd", "position :" + position);
            // Any other position is only logged and ignored.
            if (position.equals("inner_ad") || position.equals("buy_money_ad")
            ) {
                // Example: accepted calls at 0 ms and 2000 ms mean the second is dropped, because
                // it falls inside 3000 ms; a call at 3500 ms passes and resets the timestamp.
                if (!isFastClick()) {
                    // 播放激励视频，获得奖励后回调给游戏
                    middleClass.getInstance().Video(true, new MiddleADCallBack() {
                        @Override
                        public void ADreward(boolean isReward) {
                            Log.d("======>>>>", "position2:" + position);
                            // A declined or failed reward does nothing, so the game hears only
                            // about success.
                            if (isReward) {
                                Log.d("======>>>>", "isReward:" + isReward);
                                onACB(position, isReward);
                            }
                        }
                    });
                }
            }
        }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        middleClass.getInstance().onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Returns true when less than CLICK_INTERVAL ms have passed since the last accepted call. Only
     * a false result updates mLastClickTime, so rejected calls don't extend the window.
     */
    protected static boolean isFastClick() {
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - mLastClickTime) < CLICK_INTERVAL) {
            return true;
        }
        mLastClickTime = currentClickTime;
        return false;
    }
}
