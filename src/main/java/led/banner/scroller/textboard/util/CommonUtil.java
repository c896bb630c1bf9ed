/*
 * Static helpers for sharing text, hiding the keyboard, resolving a content URI to a file path,
 * checking storage permissions, storing one custom background picture and reading the screen size.
 * The background helpers share one path: saveCustomBg writes a JPEG to the file from getCustomFile
 * and getCustomBg decodes that same file. Both therefore depend on FILE_NAME and the app's
 * external cache directory.
 */
package led.banner.scroller.textboard.util;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class CommonUtil {
    /**
     * Name of the single background file; each save overwrites it, and changing it moves both
     * saving and loading to another file.
     */
    public static String FILE_NAME = "custom_background.jpg";
    private static final String TAG = "CommonUtil";

    /**
     * Opens the system chooser titled shareTitle, with subject and text passed as standard extras.
     */
    public static void share(Context context, String subject, String content, String shareTitle) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        context.startActivity(Intent.createChooser(intent, shareTitle));
    }

    /**
     * Any exception, e.g. from a null view, is printed instead of thrown.
     */
    public static void hiddenInputSoft(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null URI gives null; no scheme or the file scheme returns the path part; the content
     * scheme queries the DATA column and gives null if no row or column comes back; any other
     * scheme gives null.
     */
    public static String getRealFilePath(Context context, Uri contentUri) {
        if (null == contentUri) return null;
        String scheme = contentUri.getScheme();
        String data = null;
        if (scheme == null)
            data = contentUri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = contentUri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(contentUri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                // The cursor is closed after reading, whether or not a row was found.
                cursor.close();
            }
        }
        return data;
    }

    /**
     * On Android 13 and later only READ_MEDIA_VIDEO is checked; earlier versions need both read
     * and write external storage. Returns false at the first permission not granted.
     */
    private static boolean checkFilePermission(Activity context) {
        ArrayList<String> permissions = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        for (String permission : permissions) {
            int p = ActivityCompat.checkSelfPermission(context, permission);
            if (p != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes at JPEG quality 100, replacing any earlier file; a failure is logged and rethrown as
     * RuntimeException.
     */
    public static void saveCustomBg(Context context, Bitmap bitmap) {
        File file = getCustomFile(context);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            Log.d(TAG, "Exception: " + e);
            throw new RuntimeException(e);
        }
    }

    /**
     * decodeFile returns null when the file is missing or cannot be decoded, as before the first
     * saveCustomBg call.
     */
    public static Bitmap getCustomBg(Context context) {
        File file = getCustomFile(context);
        return BitmapFactory.decodeFile(file.getPath());
    }

    /**
     * Creates the albums folder under the external cache directory on first use, one level only;
     * the file itself is not created here.
     */
    public static File getCustomFile(Context context) {
        File fileDir = new File(context.getExternalCacheDir(), "albums");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        return new File(fileDir, FILE_NAME);
    }

    /**
     * A null path gives false instead of throwing.
     */
    public static boolean isFileExists(String imagePath) {
        if (imagePath == null) return false;
        return new File(imagePath).exists();
    }

    /**
     * From Android 11 the bounds of the current window are used; before that the real display
     * width, including system bars. The two can differ, e.g. in split screen.
     */
    public static int getScreenWidth(Context context) {
        int screenWidth;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenWidth = windowManager.getCurrentWindowMetrics().getBounds().width();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
        }
        return screenWidth;
    }

    /**
     * Same version split as getScreenWidth, returning the height instead.
     */
    public static int getScreenHeight(Context context) {
        int screenHeight;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenHeight = windowManager.getCurrentWindowMetrics().getBounds().height();
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        }
        return screenHeight;
    }

}
