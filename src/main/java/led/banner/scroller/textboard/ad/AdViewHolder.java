/*
 * Holds a RecyclerView row's add button and native ad TemplateView, looked up once when the holder
 * is created so binding can use the public fields.
 */
package led.banner.scroller.textboard.ad;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;

import led.banner.scroller.textboard.R;

public class AdViewHolder extends RecyclerView.ViewHolder {

    public TextView button;
    public TemplateView templateView;


    public AdViewHolder(View itemView) {
        super(itemView);
        button = itemView.findViewById(R.id.btn_add);
        templateView = itemView.findViewById(R.id.my_template);
    }
}
