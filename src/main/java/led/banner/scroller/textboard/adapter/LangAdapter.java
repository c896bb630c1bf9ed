/*
 * Lists the languages and marks the stored one by its index in BeanUtil.getLangList. A tap stores
 * the tapped index and restarts the main screen in a cleared task, so no adapter refresh is
 * needed. The stored value is a list position, so reordering that list would make a stored index
 * select a different language.
 */
package led.banner.scroller.textboard.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import led.banner.scroller.textboard.MainActivity;
import led.banner.scroller.textboard.R;
import led.banner.scroller.textboard.beans.LangBean;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.SpUtil;

/**
 * Adapter for the language screen. A tap saves the language's index and opens the main screen as
 * a new task, so every screen is made again in that language.
 */
public class LangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The list's order defines the stored value: SpUtil.getLang holds a position into this list,
     * not a locale.
     */
    private List<LangBean> mData = BeanUtil.getLangList();

    public LangAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        return new LangViewHolder(inflater.inflate(R.layout.lang_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LangViewHolder vh = (LangViewHolder) holder;
        vh.tv.setText(mData.get(position).getName());
        // Marked when the stored index equals this position; a stored index beyond the list marks
        // nothing.
        vh.checkBox.setVisibility(SpUtil.getLang(mContext) == position ? View.VISIBLE : View.GONE);
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is saved before the restart so that the screens built next can read
                // it.
                SpUtil.setLang(mContext, position);
                Intent intent = new Intent(mContext, MainActivity.class);
                // CLEAR_TASK, which only works together with NEW_TASK, removes the current task's
                // activities, so every screen is created again instead of being resumed. NEW_TASK
                // also allows the start from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class LangViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        View checkBox;

        public LangViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.tv);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
