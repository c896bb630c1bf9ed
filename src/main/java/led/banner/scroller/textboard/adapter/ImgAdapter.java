/*
 * Shows the main screen's row of background images and marks the stored one. Callers fill it with
 * setData. Each bind draws the bean's image and checks the stored background type and id. A tap
 * passes the position to the listener, then rebinds every item, so the mark reflects whatever the
 * listener stored.
 */
package led.banner.scroller.textboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.beans.ColorBean;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.SpUtil;

/**
 * Adapter for the main screen's background images. The mark shows when the stored background
 * is an image (type 2) with this bean's id.
 */
public class ImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds its own copy of the elements passed to setData.
     */
    private List<ColorBean> mData = new ArrayList<>();
    private OnItemClickListener mItemClickListener;

    public ImgAdapter(Context context) {
        mContext = context;
    }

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
        return new ImgViewHolder(inflater.inflate(R.layout.img_bg_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImgViewHolder vh = (ImgViewHolder) holder;
        ColorBean bean = mData.get(position);
        vh.item.setImageResource(bean.getResId());
        // The type check is what stops a stored colour background that happens to share an image's
        // id from marking that image.
        boolean checked = SpUtil.getBgType(mContext) == ColorBean.TYPE_IMG && SpUtil.getBgColor(mContext) == bean.getId();
        vh.checkBox.setVisibility(checked ? View.VISIBLE : View.GONE);
        vh.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
                // The redraw follows the listener so that the marks read the newly stored
                // background.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {
        ImageView item;
        View checkBox;

        public ImgViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
