/*
 * Callback for a tap on a list item, reporting view and position.
 */
package led.banner.scroller.textboard.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
