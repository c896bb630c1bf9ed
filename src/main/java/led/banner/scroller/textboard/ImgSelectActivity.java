/*
 * Grid of background images from which the user picks one, or picks a picture from device storage
 * as a custom background. Tapping a built-in item shows the background interstitial and returns
 * RESULT_OK; tapping the custom item checks storage permission and opens a content picker. The
 * picked image is decoded, handed to CommonUtil.saveCustomBg, and its Uri returned under the extra
 * "uri". When permission is granted later, onRequestPermissionsResult reopens the picker, and back
 * also shows the interstitial before loading a new background native ad.
 */
package led.banner.scroller.textboard;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import led.banner.scroller.textboard.ad.AdManager;
import led.banner.scroller.textboard.adapter.ImgAllAdapter;
import led.banner.scroller.textboard.listener.OnItemClickListener;
import led.banner.scroller.textboard.util.CommonUtil;
import led.banner.scroller.textboard.util.PermissionUtil;

public class ImgSelectActivity extends BaseActivity {

    private static final String TAG = "ImgSelectActivity";
    private View mBackBtn;
    private Activity mContext;
    private RecyclerView mRecyclerView;
    /**
     * Request code tying the picker result in onActivityResult to the launch in doGetLocalImg.
     */
    public static final int REQUEST_CODE = 0x00000002;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_img_select);
        setImmersionMode();
        findView();
    }

    private void findView() {
        mContext = this;
        mBackBtn = findViewById(R.id.btn_close);
        mRecyclerView = findViewById(R.id.recyclerView);
        mBackBtn.setOnClickListener(v -> onBackPressed());

        ImgAllAdapter adapter = new ImgAllAdapter(mContext);
        adapter.setOnCustomItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // The custom item launches the storage picker instead of closing the screen.
                doGetLocalImg();
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                showAd();
                // An empty intent is returned, unlike the picker path, which adds the "uri" extra.
                ImgSelectActivity.this.setResult(RESULT_OK, new Intent());
                finish();
            }
        });

        mRecyclerView.setAdapter(adapter);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        mRecyclerView.setLayoutManager(layoutManager);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 fills both columns of the grid; every other type takes one span, so
                // two such items sit side by side per row.
                if (adapter.getItemViewType(position) == 0) {
                    return layoutManager.getSpanCount();
                } else {
                    return 1;
                }
            }
        });

        setItemSpace();
    }

    public void setItemSpace() {

        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Offsets are raw pixels, so the 12 px gap above and below each item varies in dp
                // across screen densities.
                outRect.top = 12;
                outRect.bottom = 12;
            }
        };
        mRecyclerView.addItemDecoration(itemDecoration);

    }

    private void doGetLocalImg() {

        // When the check fails no picker opens here; onRequestPermissionsResult calls this method
        // again once access is granted.
        if (PermissionUtil.checkStoragePermission(this)) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, REQUEST_CODE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            final Uri uri = data.getData();
            Log.d(TAG, "onActivityResult: uri:" + uri);
            Intent result = new Intent();
            // The Uri is put in the result before decoding, but it reaches the caller only if
            // decoding and saving succeed.
            result.putExtra("uri", uri);

            try {
                // An image that can't be read is logged and leaves this screen open, as a null
                // data does.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                Log.d(TAG, "bitmap:" + bitmap);
                // The decoded bitmap goes to CommonUtil.saveCustomBg before the result is
                // returned.
                CommonUtil.saveCustomBg(this, bitmap);
            } catch (IOException e) {
                Log.d(TAG, "onActivityResult: can't read " + uri + ": " + e);
                return;
            }

            // Reached only after the bitmap was saved.
            setResult(RESULT_OK, result);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        showAd();
        super.onBackPressed();
        // Starts a new background native ad load once this screen begins to finish.
        AdManager.newInstance().loadBgNativeAd(mContext);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult: ");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the storage request codes are handled; other codes go to super alone.
        if (requestCode == PermissionUtil.REQUEST_CODE_RECORD || requestCode == PermissionUtil.REQUEST_CODE_STORAGE) {
            List<String> permissionDeniedList = new ArrayList<>();
            List<String> permissionGrantedList = new ArrayList<>();
            for (String permission : permissions) {
                // Below API 23 neither list is filled, so no picker is reopened from this
                // callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Grant state is read again with checkSelfPermission for each requested
                    // permission instead of from grantResults.
                    if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        permissionDeniedList.add(permission);
                    } else {
                        permissionGrantedList.add(permission);
                    }
                }
            }
            // Both legacy storage permissions must be granted; otherwise READ_MEDIA_IMAGES alone
            // is enough. For example, granting only READ_EXTERNAL_STORAGE opens nothing unless
            // READ_MEDIA_IMAGES was also requested and granted.
            if (permissionGrantedList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE) && permissionGrantedList.contains(Manifest.permission.READ_EXTERNAL_STORAGE)) {

                doGetLocalImg();
            } else {
                if (permissionGrantedList.contains(Manifest.permission.READ_MEDIA_IMAGES)) {
                    doGetLocalImg();
                }
            }
        }
    }


    public void showAd() {
        // Does nothing when no background interstitial is loaded.
        if (AdManager.newInstance().mBgInterAd != null) {
            AdManager.newInstance().mBgInterAd.show(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
