/*
 * Callback for a button tap that carries no view or data.
 */
package led.banner.scroller.textboard.listener;

public interface OnBtnClickListener {
    void onClick();
}
