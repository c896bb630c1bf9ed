/*
 * Lists every font for the picker screen, reusing FontAdapter's item layout and holder but
 * stretching each item to a full-width row. A tap stores the font id in SpUtil, rebinds the whole
 * list so the mark moves, then tells the listener. The listener therefore always sees the new font
 * already stored.
 */
package led.banner.scroller.textboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.beans.FontBean;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.SpUtil;

/**
 * Adapter for the font picker: all fonts. A tap stores the font's id, then calls the listener.
 */
public class FontAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Filled once, when the adapter is built, from BeanUtil.getFontAll; there is no setter.
     */
    private List<FontBean> mData = BeanUtil.getFontAll();
    private OnItemClickListener mItemClickListener;

    public FontAllAdapter(Context context) {
        mContext = context;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflating with the parent and attachToRoot false gives the view
        // RecyclerView.LayoutParams, a MarginLayoutParams subclass, which the cast below relies
        // on.
        View view = inflater.inflate(R.layout.font_item_layout, parent, false);
        // The item layout is sized for the main screen's horizontal row; the picker's list is
        // vertical, so each row takes the full width with the gap below it.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.setMarginEnd(0);
        params.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.margin_8);
        // Because this is FontAdapter's holder, the sample text, typeface and mark are drawn the
        // same way on both screens.
        return new FontAdapter.FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontAdapter.FontViewHolder vh = (FontAdapter.FontViewHolder) holder;
        FontBean bean = mData.get(position);
        vh.bind(mContext, bean);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The font is stored and the list is rebound before the listener runs. This is the
                // reverse of FontAdapter's order, so any code the listener runs already reads the
                // new choice.
                SpUtil.setFont(mContext, bean.getId());
                notifyDataSetChanged();
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
