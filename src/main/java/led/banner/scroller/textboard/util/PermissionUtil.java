/*
 * Checks and requests Android runtime permissions for audio recording and for storage, choosing
 * the storage set by platform level. Each check method returns true only when every needed
 * permission is already held. Otherwise it starts a system request and returns false. The user's
 * answer arrives later in the activity's permission-result callback, under one of the request
 * codes declared here.
 */
package led.banner.scroller.textboard.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtil {

    /**
     * These request codes let the result callback tell which request replied.
     * checkStoragePermission uses this code, while isStoragePermissionGranted uses
     * REQUEST_CODE_RECORD.
     */
    public static final int REQUEST_CODE_STORAGE = 10003;
    public static final int REQUEST_RECORD_AUDIO = 10004;
    public static final int REQUEST_CODE_RECORD = 10002;

    /**
     * Requests only the permissions still missing from the storage-write and audio-record pair.
     * For example, if only audio is missing, the request holds just RECORD_AUDIO and is sent under
     * REQUEST_RECORD_AUDIO.
     */
    public static boolean checkAudioPermission(Activity context) {
        boolean allGranted = true;
        String[] needPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        List<String> needRequestPermissionList = new ArrayList<>();
        for (int i = 0; i < needPermissions.length; i++) {
            String needPermission = needPermissions[i];
            if (ActivityCompat.checkSelfPermission(context, needPermission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(needPermission);
                allGranted = false;
            }
        }
        // An empty list means both permissions are held, so no dialog is shown and true is
        // returned.
        if (needRequestPermissionList.size() > 0) {
            String[] requestPermissions = needRequestPermissionList.toArray(new String[0]);
            ActivityCompat.requestPermissions(context, requestPermissions, REQUEST_RECORD_AUDIO);
        }
        return allGranted;
    }

    /**
     * Android 13 (TIRAMISU) and later split storage into per-media read permissions. Earlier
     * levels use the read and write external storage pair.
     */
    public static String[] storagePermission() {
        List<String> permission = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission.add(Manifest.permission.READ_MEDIA_IMAGES);
            permission.add(Manifest.permission.READ_MEDIA_AUDIO);
            permission.add(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return permission.toArray(new String[permission.size()]);
    }

    /**
     * 检查申请存储的权限(是否拥有，如果没有，就去申请)
     */
    public static boolean checkStoragePermission(Activity activity) {
        // Checks without asking, so that the request below is the only one.
        boolean granted = true;
        for (String permission : storagePermission()) {
            // The &= keeps checking every entry, but a single denied one makes the result false.
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            return true;
        }
        // Reached only when something is missing; the result arrives under REQUEST_CODE_STORAGE.
        ActivityCompat.requestPermissions(activity, storagePermission(), REQUEST_CODE_STORAGE);
        return false;

    }


    // 判断存储权限是否已经授予
    public static boolean isStoragePermissionGranted(Activity activity) {
        // The loop stops at the first missing permission, yet it requests the whole set, including
        // entries already granted.
        String[] storagePermission = storagePermission();
        for (String permission : storagePermission) {
            if (ContextCompat.checkSelfPermission(activity, permission)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, storagePermission, REQUEST_CODE_RECORD);
                return false;
            }
        }
        return true;
    }
}
