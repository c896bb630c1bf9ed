/*
 * Shows the texts stored through DBUtil in a RecyclerView backed by TextAdapter. The delete button
 * asks for confirmation before removing the entry from the database and from the in-memory list.
 * Tapping an item returns RESULT_OK and finishes the screen. Leaving by an item tap or by back
 * shows the text interstitial when AdManager holds one, and back also asks AdManager to load a
 * text native ad.
 */
package led.banner.scroller.textboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.adapter.TextAdapter;
import led.banner.scroller.textboard.db.entity.TextEntity;
import led.banner.scroller.textboard.dialog.DeleteConfirmDialog;
import led.banner.scroller.textboard.listener.OnBtnClickListener;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.BeanUtil;
import led.banner.scroller.textboard.util.DBUtil;

public class TextSelectActivity extends BaseActivity {


    private RecyclerView mRecyclerView;
    private Activity mContext;
    private View mBackBtn;

    private DeleteConfirmDialog dialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_text_select);

        setImmersionMode();

        findView();
    }

    private void findView() {
        mContext = this;
        mBackBtn = findViewById(R.id.btn_close);
        mRecyclerView = findViewById(R.id.recyclerView);
        // Routes the close button through onBackPressed so it gets the same ad handling as the
        // system back key.
        mBackBtn.setOnClickListener(v -> onBackPressed());

        TextAdapter textAdapter = new TextAdapter(mContext);
        List<TextEntity> list = DBUtil.queryText();
        textAdapter.setData(list);
        textAdapter.setItemDeleteClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (dialog == null) {
                    dialog = new DeleteConfirmDialog(TextSelectActivity.this);
                }
                // Turns an adapter position into a list index by dropping the one extra row
                // counted at or after BeanUtil.AD_INDEX; e.g. with AD_INDEX 3, position 5 becomes
                // list index 4 and position 2 stays 2.
                if (position >= BeanUtil.AD_INDEX){
                    position = position -1;
                }

                final int itemPosition = position;
                final TextEntity textEntity = list.get(itemPosition);
                // The dialog is shared, so each delete tap replaces the confirm listener, and
                // confirm acts on the most recently tapped entry.
                dialog.setOnConfirmClickListener(new OnBtnClickListener() {
                    @Override
                    public void onClick() {
                        // Deletes from the database by the entry's text, then removes it from the
                        // same list the adapter holds and refreshes every row.
                        DBUtil.deleteText(textEntity.getText());
                        list.remove(itemPosition);
                        textAdapter.setData(list);
                        textAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show();
            }
        });

        textAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
                public void onItemClick(View view, int position) {
                // Returns RESULT_OK with no data intent, whichever row was tapped.
                setResult(Activity.RESULT_OK);
                    showAd();
                    finish();
            }
        });

        mRecyclerView.setAdapter(textAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public void onBackPressed() {
        showAd();
        // super finishes the activity; the native ad load afterwards prepares an ad for the next
        // time it is needed.
        super.onBackPressed();

        AdManager.newInstance().loadTextNativeAd(mContext);

    }

    /**
     * Shows the interstitial only when the AdManager singleton already holds one; otherwise it
     * does nothing.
     */
    public void showAd(){
        if (AdManager.newInstance().mTextInterAd!=null){
            AdManager.newInstance().mTextInterAd.show(this);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
