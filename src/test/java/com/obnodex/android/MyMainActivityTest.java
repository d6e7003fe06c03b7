/*
 * Drives MyMainActivity under Robolectric and checks what it passes on by reading the log lines
 * that the ad SDK and player classes write under their tags. The checks cover lifecycle and Back
 * forwarding, the support button and its dialog, and rewarded-video results reaching the game
 * through onACB. Dialogs are reached through the most recently shown one, so each step acts on the
 * dialog just opened.
 */
package com.obnodex.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import a.b.c.middleClass;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.adriver.wjjzsjs.mi.R;
import com.unity3d.player.UnityPlayer;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyMainActivityTest {
    /**
     * Returns only the message texts for one tag, in logging order, so the tests can compare whole
     * sequences with one equals.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /**
     * Idling the main looper after the click lets the dialog's posted dismiss and its button
     * callback run before the test asserts.
     */
    private static void press(int which) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    // mLastClickTime is static and the clock real: start as if the last video was 3000 ms ago.
    private static MyMainActivity gameAfterTheInterval() throws Exception {
        java.lang.reflect.Field last = MyMainActivity.class.getDeclaredField("mLastClickTime");
        last.setAccessible(true);
        // The field is static, hence the null target, and it is set before the activity is built.
        last.setLong(null, System.currentTimeMillis() - 3000);
        return Robolectric.setupActivity(MyMainActivity.class);
    }

    @Test
    public void gameScreenForwardsLifecycleAndBackToTheAdSdk() {
        // A controller is kept so pause and destroy can be stepped by hand. setup runs create
        // through resume, which produces the first two log lines.
        ActivityController<MyMainActivity> controller = Robolectric.buildActivity(MyMainActivity.class).setup();
        MyMainActivity game = controller.get();
        assertEquals(List.of("init true false", "onResume"), logs(middleClass.TAG));
        // Only the game view is present, because the support button appears only after addBtn.
        assertEquals(1, ((ViewGroup) game.findViewById(android.R.id.content)).getChildCount());
        controller.pause();
        // Request 7 and result 1 must come back unchanged in the log line.
        game.onActivityResult(7, 1, null);
        // Back is sent as a down and up pair. Together they produce the otherExit line and finish
        // the activity.
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        game.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(game.isFinishing());
        controller.destroy();
        // Order matters: onActivityResult is logged after onPause, and onDestroy is logged only
        // once the controller destroys the activity.
        assertEquals(List.of("init true false", "onResume", "onPause", "onActivityResult 7 1", "otherExit",
                "onDestroy"), logs(middleClass.TAG));
    }

    @Test
    public void supportButtonOpensAContactDialogThatOnlyOkCloses() {
        MyMainActivity game = Robolectric.setupActivity(MyMainActivity.class);
        // addBtn is called directly because setup alone leaves only one child under content.
        game.addBtn();
        ViewGroup content = game.findViewById(android.R.id.content);
        View button = content.getChildAt(1);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) button.getLayoutParams();
        // The button sits bottom-left, 80 by 80, with 20 from the left and bottom edges, in the
        // raw values the layout params hold.
        assertArrayEquals(new int[] {Gravity.BOTTOM | Gravity.LEFT, 80, 80, 20, 20},
                new int[] {lp.gravity, lp.width, lp.height, lp.leftMargin, lp.bottomMargin});
        assertEquals(R.drawable.kefu, shadowOf(button.getBackground()).getCreatedFromResId());

        button.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("尊敬的玩家"));
        // Back leaves the dialog showing, so it cannot be cancelled that way and only the positive
        // button closes it.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rewardedVideoForTheGameSendsTheRewardBack() throws Exception {
        // Pressing Reward makes the SDK call ADreward(true), and the game receives the position
        // and the result joined by a comma.
        gameAfterTheInterval().callJava("inner_ad");
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of(FakerActivity.GAME_OBJECT + " onACB inner_ad,true"), logs(UnityPlayer.TAG));
    }

    @Test
    public void otherPositionsFastRepeatsAndDeclinedVideosSendNothing() throws Exception {
        MyMainActivity game = gameAfterTheInterval();
        // shop is not a video position, so no dialog opens at all.
        game.callJava("shop");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        game.callJava("buy_money_ad");
        AlertDialog video = ShadowAlertDialog.getLatestAlertDialog();
        // A second request right after buy_money_ad opens no new dialog, because the latest dialog
        // is still the first one.
        game.callJava("inner_ad");
        assertSame(video, ShadowAlertDialog.getLatestAlertDialog());
        // Closing gives ADreward(false), yet nothing reaches the game; a declined video sends no
        // onACB at all rather than one with false.
        press(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(List.of(), logs(UnityPlayer.TAG));
    }
}
