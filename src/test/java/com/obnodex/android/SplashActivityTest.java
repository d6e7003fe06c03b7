/*
 * Launches SplashActivity from the launcher intent and checks three things. Its frame fills the
 * window with the sp drawable. The immersive full-screen flags are set. MyMainActivity starts at
 * exactly 3000 ms, and never starts if the splash is closed first.
 */
package com.obnodex.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.adriver.wjjzsjs.mi.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashCoversTheScreenThenOpensTheGameAfterThreeSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // The manifest's application class must be FakerApp for the test to proceed.
        assertTrue(app instanceof FakerApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        View frame = ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0);
        View decor = splash.getWindow().getDecorView();
        // The content frame matches the decor view's size, so the splash image covers the whole
        // window.
        assertArrayEquals(new int[] {decor.getWidth(), decor.getHeight()}, new int[] {frame.getWidth(), frame.getHeight()});
        assertEquals(R.drawable.sp, shadowOf(frame.getBackground()).getCreatedFromResId());
        int flags = decor.getSystemUiVisibility();
        int wanted = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        // Masking checks only these three flags, so other visibility flags may also be set.
        assertEquals(wanted, flags & wanted);

        // 2900 ms then 100 more brackets the delay: nothing has started just before 3000 ms, and
        // the game has started at 3000 ms.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void closingTheSplashEarlyOpensNothing() {
        // The splash goes through pause, stop and destroy at once. Idling the full 3000 ms
        // afterwards shows that the delayed start does not fire once the screen is gone.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
