/*
 * Records the screen to an MP4 file from a foreground service. A caller starts it with a
 * screen-capture result code and data intent as extras. onStartCommand posts the notification,
 * turns that result into a MediaProjection and starts recording: a MediaRecorder is prepared, the
 * screen is mirrored into its input surface through a virtual display, and a broadcast announces
 * the start. Recording ends through stopScreenRecording, reachable by bound clients via MyBinder,
 * or on destroy; this finalizes the file and releases recorder, display and projection.
 */
package led.banner.scroller.textboard.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import java.io.File;
import java.io.IOException;

import led.banner.scroller.textboard.PlayActivity;
import led.banner.scroller.textboard.R;

public class MediaRecordService extends Service {
    private static final String TAG = "MediaRecordService";
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private MediaProjection mediaProjection;
    /**
     * Set once the virtual display is attached to the recorder's surface.
     */
    boolean mIsPrepare = false;
    private Intent intentBroad;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d(TAG, "onStartCommand: ");
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id passed here is the channel name string, so it has to match the id given
        // to the NotificationChannel below.
        Notification notification = new NotificationCompat
                .Builder(this, getString(R.string.record_notification_channel_name))
                .setSmallIcon(R.mipmap.led_icon)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.app_name) + getString(R.string.is_record))
                .build();

        // Channels exist only from Android 8.0; re-creating an existing channel on each start is
        // allowed and keeps its user settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    getString(R.string.record_notification_channel_name),
                    getString(R.string.channel_description),
                    NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        // Foreground status is taken before getMediaProjection, since recent Android versions
        // allow media projection only from a running foreground service.
        startForeground(123123, notification);

        // A null intent arrives when the system restarts the sticky service; then only the
        // notification is shown and nothing is recorded.
        if (intent != null) {
            int resultCode = intent.getIntExtra("resultCode", -1);
            Intent data = intent.getParcelableExtra("data");
            MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
            if (mediaProjection != null) {
                startScreenRecording(mediaProjection);
            }
        }
        return START_STICKY;
    }

    private void initMediaRecorder(int videoWidth, int videoHeight) {
        Log.d(TAG, "initMediaRecorder: w" + videoWidth + "h:" + videoHeight);

        // Round odd dimensions down to even values
        if (videoWidth != 0 && videoWidth % 2 != 0)
            videoWidth = videoWidth - 1;

        if (videoHeight != 0 && videoHeight % 2 != 0)
            videoHeight = videoHeight - 1;

        Log.d(TAG, "initMediaRecorder2: w" + videoWidth + "h:" + videoHeight);

        mediaRecorder = new MediaRecorder();
        mediaRecorder.reset();
        // MediaRecorder setters must keep this order: source, then output format, then file, size,
        // rate, bit rate and encoder, then prepare; out-of-order calls throw
        // IllegalStateException.
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
        // Each recording gets a new file in the public DCIM folder, named by the current time in
        // milliseconds.
        String outputFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath()
                + File.separator + "record_video_" + System.currentTimeMillis() + ".mp4";
        Log.d(TAG, "outputFilePath: " + outputFilePath);
        mediaRecorder.setOutputFile(outputFilePath);
        mediaRecorder.setVideoSize(videoWidth, videoHeight);
        mediaRecorder.setVideoFrameRate(30);
        // 6000 * 1000 is 6,000,000 bits per second.
        mediaRecorder.setVideoEncodingBitRate(6000 * 1000);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);

        // A failed prepare is only logged here; the later getSurface or start call in
        // startScreenRecording then throws and is caught there.
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            Log.d(TAG, "prepare(): Exception" + e);
            e.printStackTrace();
        }
    }

    private void startScreenRecording(MediaProjection mediaProjection) {
        // Size and density come from the resources' display metrics, so the capture covers the
        // full screen area.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int videoWidth = metrics.widthPixels;
        int videoHeight = metrics.heightPixels;
        initMediaRecorder(videoWidth, videoHeight);
        try {
            // The virtual display renders into the recorder's input surface, so the recorder is
            // prepared before this call and started only after it.
            virtualDisplay = mediaProjection.createVirtualDisplay("record-video", videoWidth, videoHeight, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_PUBLIC,
                    mediaRecorder.getSurface(), null, null);
            mIsPrepare = true;
            mediaRecorder.start();
            // The broadcast goes out only after start returns, announcing the action defined in
            // PlayActivity.
            intentBroad = new Intent();
            intentBroad.setAction(PlayActivity.ACTION_RECORD_STARTED);
            sendBroadcast(intentBroad);
        } catch (Exception e) {
            Log.d(TAG, "start Exception :" + e);
        }
    }

    /**
     * Stopping finalizes the output file. Recorder and projection are set to null, so a second
     * call, such as from onDestroy after an explicit stop, skips them and shows no second toast.
     */
    public void stopScreenRecording() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (IllegalStateException e) {
                Log.d(TAG, "mediaRecorder.stop() IllegalStateException");
                mediaRecorder.release();
                mediaRecorder = new MediaRecorder();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (virtualDisplay != null) {
            virtualDisplay.release();
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            Toast.makeText(this, getString(R.string.record_over_hint), Toast.LENGTH_SHORT).show();
            mediaProjection = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopScreenRecording();
        // Leaves foreground state and removes the notification.
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder that just hands back this service instance, so it serves
        // clients in the same process.
        return new MyBinder();
    }

    public class MyBinder extends Binder {
        public MediaRecordService getService() {
            return MediaRecordService.this;
        }
    }
}
