/*
 * A custom ConstraintLayout that inflates ad_view_layout into itself and exposes the TemplateView
 * found there. Each of the four constructors stores the context and calls init, so the view is
 * built the same way whether it comes from XML or from code.
 */
package led.banner.scroller.textboard.ad;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.ads.nativetemplates.TemplateView;

import led.banner.scroller.textboard.R;

public class AdView extends ConstraintLayout {

    private TemplateView templateView;
    private Context mContext;


    public AdView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        init();
    }

    public void init() {

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated layout as a child of this view, so the findViewById
        // calls below search inside it.
        inflater.inflate(R.layout.ad_view_layout, this, true);

        findViewById(R.id.ad_layout).getLayoutParams();

        templateView = findViewById(R.id.my_template);

    }

    /**
     * Returns null if the inflated layout has no my_template view.
     */
    public TemplateView getTemplateView() {
        return templateView;
    }
}
