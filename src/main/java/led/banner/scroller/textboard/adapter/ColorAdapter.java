/*
 * Shows a row of colour swatches and marks the one the app has stored for its slot, either the
 * text colour or the background. Callers fill it with setData and set a click listener. Each bind
 * paints the swatch from the bean's resource and reads the stored id and type from SpUtil to
 * decide the mark. A tap passes the position to the listener, then redraws every item, so the mark
 * follows whatever the listener stored.
 */
package led.banner.scroller.textboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.beans.ColorBean;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.SpUtil;

/**
 * Adapter for a row of solid colours or gradients. Type 0 marks the stored text colour, type 1
 * the stored background. Solid and gradient beans share ids, so the mark compares id and type.
 */
public class ColorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Slot selector: 0 checks the swatch against the stored text colour, and any other value
     * checks it against the stored background.
     */
    private int mType;
    /**
     * Owned by the adapter; setData copies the elements in, so adding to or removing from the
     * caller's list later leaves this list unchanged.
     */
    private List<ColorBean> mData = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public ColorAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    /**
     * Replaces every item at once; an empty list leaves the row empty.
     */
    public void setData(List<ColorBean> data) {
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
        return new ColorViewHolder(inflater.inflate(R.layout.color_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder vh = (ColorViewHolder) holder;
        ColorBean bean = mData.get(position);
        // A colour resource and a gradient drawable both work as a background resource.
        vh.item.setBackgroundResource(bean.getResId());
        boolean checked;
        // A swatch is marked only when both the stored id and the stored type equal the bean's.
        if (mType == 0) {
            checked = SpUtil.getTextColor(mContext) == bean.getId() && SpUtil.getTextColorType(mContext) == bean.getType();
        } else {
            checked = SpUtil.getBgColor(mContext) == bean.getId() && SpUtil.getBgType(mContext) == bean.getType();
        }
        vh.checkBox.setVisibility(checked ? View.VISIBLE : View.GONE);
        // The position is captured when the item is bound, so the listener receives the index it
        // had at that bind.
        vh.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
                // The redraw comes after the listener so that each rebind reads the choice the
                // listener has just stored; if the listener stores nothing, the mark stays where
                // it was.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The item view takes the swatch background and the clicks; checkBox is the mark and is shown
     * or hidden on each bind.
     */
    class ColorViewHolder extends RecyclerView.ViewHolder {
        View item;
        View checkBox;

        public ColorViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
