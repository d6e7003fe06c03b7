/*
 * Stand-in for the ad SDK's application base class.
 */
package a.b.c;

import android.app.Application;

public class MiddleApplication extends Application {
}
