/*
 * Runs the background picker. Position 0 holds the user's own image, and every later position
 * holds one built-in image, offset by one into the list. An image tap stores both the background
 * type and the id, rebinds, then calls the item listener. A tap on the own-image item only calls
 * the custom listener and stores nothing itself. Marks are recomputed from SpUtil on every bind.
 */
package led.banner.scroller.textboard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.beans.ColorBean;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.CommonUtil;
import led.banner.scroller.textboard.util.SpUtil;
import led.banner.scroller.textboard.view.CustomImageView;

/**
 * Adapter for the background picker. Position 0 is the own-image item (view type 0), showing the
 * saved custom background when there is one; the images of BeanUtil.getAllImgBeans follow
 * (view type 1). An image tap stores it as the background, then calls the listener.
 */
public class ImgAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Holds only the built-in images; adapter position p shows mData[p - 1].
     */
    private List<ColorBean> mData = BeanUtil.getAllImgBeans();
    /**
     * Receives taps on position 0 only; the picker adds no storing of its own for that item.
     */
    private OnItemClickListener mCustomItemClickListener;
    private OnItemClickListener mItemClickListener;

    public ImgAllAdapter(Context context) {
        mContext = context;
    }

    public void setOnCustomItemClickListener(OnItemClickListener customItemClickListener) {
        this.mCustomItemClickListener = customItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Both types inflate the same layout. Separate types keep RecyclerView from reusing the
     * own-image holder for an image, or the reverse, and the bind still resets the add icon,
     * picture and click handler in both branches.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 0 : 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ImgViewHolder(inflater.inflate(R.layout.img_bg_all_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImgViewHolder vh = (ImgViewHolder) holder;
        boolean checked;
        if (position == 0) {
            vh.imgAdd.setVisibility(View.VISIBLE);
            // Shows whatever bitmap CommonUtil.getCustomBg returns for the saved custom
            // background.
            vh.item.setImageBitmap(CommonUtil.getCustomBg(mContext));
            // There is only one custom background, so the type alone decides the mark, with no id
            // compare.
            checked = SpUtil.getBgType(mContext) == ColorBean.TYPE_CUSTOM;
            vh.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCustomItemClickListener != null) {
                        mCustomItemClickListener.onItemClick(v, position);
                    }
                }
            });
        } else {
            // Undo the offset for the own-image item: position 1 reads mData[0], and the last
            // position, mData.size(), reads the last bean.
            ColorBean bean = mData.get(position - 1);
            vh.imgAdd.setVisibility(View.GONE);
            vh.item.setImageResource(bean.getResId());
            checked = SpUtil.getBgType(mContext) == ColorBean.TYPE_IMG && SpUtil.getBgColor(mContext) == bean.getId();
            vh.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The type and id are stored as a pair, and both are needed for the mark check
                    // in ImgAdapter and here. The rebind comes before the listener, so the
                    // listener sees the new background stored.
                    SpUtil.setBgType(mContext, ColorBean.TYPE_IMG);
                    SpUtil.setBgColor(mContext, bean.getId());
                    notifyDataSetChanged();
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
        vh.checkBox.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // One extra for the own-image item, so an empty image list still shows one item.
        return mData.size() + 1;
    }

    class ImgViewHolder extends RecyclerView.ViewHolder {
        CustomImageView item;
        ImageView imgAdd;
        View checkBox;

        public ImgViewHolder(View itemView) {
            super(itemView);
            item = itemView.findViewById(R.id.item);
            imgAdd = itemView.findViewById(R.id.img_add);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
