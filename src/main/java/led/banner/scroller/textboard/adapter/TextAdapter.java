/*
 * Lists saved TextEntity texts with one native-ad row placed among them. setData copies the
 * caller's entries and may insert an id -1 placeholder. getItemViewType and onCreateViewHolder
 * turn that placeholder into an AdViewHolder and every other entry into a TextViewHolder. On bind,
 * a text row shows a check when its text equals SpUtil.getText. The ad row either shows
 * AdManager's mTextNativeAd or collapses and asks AdManager to load an ad. Row taps and delete
 * taps go to two separate OnItemClickListener fields, each with the adapter position.
 */
package led.banner.scroller.textboard.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;

import java.util.ArrayList;
import java.util.List;

import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.ad.AdViewHolder;
import led.banner.scroller.textboard.db.entity.TextEntity;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.SpUtil;

public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "TextAdapter";
    private Context mContext;
    private List<TextEntity> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    /**
     * Gets delete-button taps; mOnItemClickListener gets taps on the rest of the row.
     */
    private OnItemClickListener mItemDeleteClickListener;

    public TextAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TextViewHolder) {
            TextViewHolder vh = (TextViewHolder) holder;
            TextEntity entity = mData.get(position);
            vh.textView.setText(entity.getText());
            // Texts are compared by content, so two entries with the same text both show the
            // check.
            if (SpUtil.getText(mContext).equals(entity.getText())) {
                vh.checkBox.setImageResource(R.mipmap.ic_check);
            } else {
                vh.checkBox.setImageResource(R.mipmap.ic_uncheck);
            }
            vh.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text is stored before the rebind is requested, so every row compares
                    // against the new selection; the listener runs last.
                    SpUtil.setText(mContext, entity.getText());
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            vh.deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemDeleteClickListener != null) {
                        // The position is the adapter's. For entries at or past BeanUtil.AD_INDEX
                        // it is one more than the entry's index in the list given to setData: the
                        // caller's entry at AD_INDEX arrives here as AD_INDEX + 1.
                        mItemDeleteClickListener.onItemClick(v, position);
                    }
                }
            });
        } else if (holder instanceof AdViewHolder) {
            AdViewHolder vh = (AdViewHolder) holder;
            ViewGroup.LayoutParams layoutParams = vh.itemView.getLayoutParams();
            // Both checks run on every bind, so a row that had no ad can fill in on a later rebind
            // once mTextNativeAd is set.
            if (AdManager.newInstance().mTextNativeAd != null && AdManager.newInstance().canShowAd(mContext)) {
                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().withMainBackgroundColor(new ColorDrawable(Color.TRANSPARENT)).build();
                TemplateView template = vh.templateView;
                template.setStyles(styles);
                template.setNativeAd(AdManager.newInstance().mTextNativeAd);
                // The template sizes itself to the ad content; a row hidden by an earlier bind
                // shows again.
                holder.itemView.setVisibility(View.VISIBLE);
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                // With no ad to show, the row is hidden and given zero height so it takes no
                // space. Each such bind calls loadTextNativeAd again.
                holder.itemView.setVisibility(View.GONE);
                AdManager.newInstance().loadTextNativeAd(mContext);
                layoutParams.height = 0;
            }

        }
    }

    public void setItemDeleteClickListener(OnItemClickListener itemClickListener) {
        this.mItemDeleteClickListener = itemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // getItemViewType gives TYPE_AD for the id -1 placeholder.
        if (viewType == BeanUtil.TYPE_AD) {
            return new AdViewHolder(inflater.inflate(R.layout.ad_view_layout, parent, false));
        }
        return new TextViewHolder(inflater.inflate(R.layout.text_item_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Id -1 marks an ad placeholder entry and maps to TYPE_AD. Any other id maps to
        // TYPE_BEAN.
        if (mData.get(position).getId() == -1) {
            return BeanUtil.TYPE_AD;
        } else {
            return BeanUtil.TYPE_BEAN;
        }
    }

    public void setData(List<TextEntity> data) {
        // Copies entries into the adapter's own list, as in ShapeAdapter. Once the list reaches
        // BeanUtil.AD_INDEX, a placeholder with id -1 goes there for the native-ad row, so every
        // entry from that index on sits one position lower than in the caller's list.
        mData.clear();
        mData.addAll(data);
        // With fewer than AD_INDEX entries no placeholder is added, and with exactly AD_INDEX
        // entries it is appended at the end. An empty list stays empty unless AD_INDEX is 0.
        if (mData.size() >= BeanUtil.AD_INDEX) {
            // The placeholder's text is null; it is only bound as an AdViewHolder, so the text-row
            // code never reads it.
            mData.add(BeanUtil.AD_INDEX, new TextEntity(-1L, null, 0));
        }
        notifyDataSetChanged();
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        ImageView checkBox;
        View deleteBtn;
        View item;
        TextView textView;

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            deleteBtn = itemView.findViewById(R.id.btn_delete);
            textView = itemView.findViewById(R.id.text);
            checkBox = itemView.findViewById(R.id.checkbox);
            item = itemView.findViewById(R.id.item);
        }
    }

}
