/*
 * Shows a row of shape buttons from a list of ShapeBean and marks each one with a check, lock or
 * paid badge. setData, setLockedData and setPayedData each swap in their list and redraw every
 * row. On each bind, onBindViewHolder compares the bean's id with the selected id from
 * SpUtil.getShape and with the two id lists. A button click goes to the OnItemClickListener with
 * its position, and then every row is redrawn.
 */
package led.banner.scroller.textboard.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.beans.ShapeBean;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.SpUtil;

public class ShapeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ShapeAdapter";
    private Context mContext;
    /**
     * The adapter's own copy of the shapes, refilled by setData, so rows are unaffected if the
     * caller's list changes later.
     */
    private List<ShapeBean> mData = new ArrayList<>();
    private OnItemClickListener mItemClickListener;
    /**
     * Shape ids that get the lock badge; mPayedData does the same for the paid badge. Both setters
     * keep the caller's list itself, not a copy, so later edits to it show on the next rebind.
     */
    private List<Integer> mLockedData = new ArrayList<>();
    private List<Integer> mPayedData = new ArrayList<>();

    public ShapeAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces the whole list and rebinds every row; an empty list leaves no rows.
     */
    public void setData(List<ShapeBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new ButtonViewHolder(inflater.inflate(R.layout.shape_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonViewHolder vh = (ButtonViewHolder) holder;
        Log.d(TAG, "onBindViewHolder: position :" + position);
        // The listener runs first, then every row rebinds, so the check mark follows whatever
        // shape SpUtil holds by then.
        vh.mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(v, position);
                }
                notifyDataSetChanged();
            }
        });
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) vh.item.getLayoutParams();
        // Position 0 sits flush with the start edge and gets image resource 0, which clears the
        // button's image, instead of its bean's res. Every later button gets a margin_14 gap
        // before it. The bean at 0 still takes part in the check and badge tests below.
        if (position != 0) {
            layoutParams.setMarginStart(mContext.getResources().getDimensionPixelSize(R.dimen.margin_14));
            vh.mImageButton.setImageResource(mData.get(position).getRes());
        } else {
            layoutParams.setMarginStart(0);
            vh.mImageButton.setImageResource(0);
        }
        // Read on every bind, so a changed selection shows once the rows rebind.
        int shape = SpUtil.getShape(mContext);
        ShapeBean entity = mData.get(position);
        if (shape == entity.getId()) {
            vh.checkBox.setVisibility(View.VISIBLE);
        } else {
            vh.checkBox.setVisibility(View.GONE);
        }
        // Both badges show only while SpUtil.IsSub returns false; when it returns true they stay
        // hidden whatever the lists hold.
        if (mLockedData.contains(entity.getId()) && !SpUtil.IsSub(mContext)) {
            vh.locked.setVisibility(View.VISIBLE);
        } else {
            vh.locked.setVisibility(View.GONE);
        }
        if (mPayedData.contains(entity.getId()) && !SpUtil.IsSub(mContext)) {
            vh.payed.setVisibility(View.VISIBLE);
        } else {
            vh.payed.setVisibility(View.GONE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setLockedData(List<Integer> lockedData) {
        mLockedData = lockedData;
        notifyDataSetChanged();
    }

    public void setPayedData(List<Integer> payedData) {
        mPayedData = payedData;
        notifyDataSetChanged();
    }

    class ButtonViewHolder extends RecyclerView.ViewHolder {
        ImageButton mImageButton;
        View checkBox;
        View item;
        View locked;
        View payed;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            mImageButton = itemView.findViewById(R.id.button);
            checkBox = itemView.findViewById(R.id.checkbox);
            item = itemView.findViewById(R.id.item);
            locked = itemView.findViewById(R.id.locked);
            payed = itemView.findViewById(R.id.payed);
        }
    }
}
