/*
 * Shows the main screen's short row of fonts, each rendering the same sample text in its own
 * typeface, with the stored font marked. The holder and its bind logic are package-visible so that
 * FontAllAdapter can draw the same items. A tap hands the position to the listener, then rebinds
 * everything, so the mark moves only if the listener stored the new font id.
 */
package led.banner.scroller.textboard.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.beans.FontBean;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.SpUtil;

/**
 * Adapter for the main screen's font row: each item shows a sample in its font, and the stored
 * font is marked.
 */
public class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Every item shows this same text, so items differ only by typeface.
     */
    static final String SAMPLE = "Abc";
    private Context mContext;
    private List<FontBean> mData = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public FontAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<FontBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new FontViewHolder(inflater.inflate(R.layout.font_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder vh = (FontViewHolder) holder;
        FontBean bean = mData.get(position);
        // The holder sets the sample, the typeface and the mark; this method only adds the click
        // handling.
        vh.bind(mContext, bean);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
                // The rebind after the listener re-reads the stored font id for each item.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Shared with FontAllAdapter, which uses the same item layout.
     */
    static class FontViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        View checkBox;

        public FontViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            checkBox = itemView.findViewById(R.id.checkbox);
        }

        /**
         * Loads the typeface from the app's assets at the bean's path on every bind. It marks the
         * item when the stored font id equals the bean's id, with no type check.
         */
        void bind(Context context, FontBean bean) {
            tv.setText(SAMPLE);
            tv.setTypeface(Typeface.createFromAsset(context.getAssets(), bean.getResPath()));
            checkBox.setVisibility(SpUtil.getFont(context) == bean.getId() ? View.VISIBLE : View.GONE);
        }
    }
}
