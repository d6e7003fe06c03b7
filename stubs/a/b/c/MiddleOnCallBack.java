/*
 * Stand-in for the ad SDK's callback.
 */
package a.b.c;

public interface MiddleOnCallBack {
    void ExitGame(boolean isFlag);

    void FiveOnSet(String jsonObjectString, boolean resultBoolean);
}
