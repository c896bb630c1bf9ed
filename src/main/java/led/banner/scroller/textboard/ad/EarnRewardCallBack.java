/*
 * Declares a single no-argument callback() hook for implementers to run.
 */
package led.banner.scroller.textboard.ad;

public interface EarnRewardCallBack {
    void callback();
}
