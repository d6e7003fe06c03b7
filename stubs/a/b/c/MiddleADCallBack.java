/*
 * Stand-in for the ad SDK's rewarded video callback.
 */
package a.b.c;

public interface MiddleADCallBack {
    void ADreward(boolean isReward);
}
