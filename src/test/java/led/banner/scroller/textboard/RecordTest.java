/*
 * Follows the record button through the storage permission, the screen-capture request in play,
 * the MediaRecordService that play starts, and the recording run, which ends after one pass of the
 * text. recordingPlay does the shared first half and leaves the capture request in the capture
 * field. Each test then answers that request with a cancel or a consent. The timings rely on the
 * marquee speed, read back through field.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import led.banner.scroller.textboard.service.MediaRecordService;
import led.banner.scroller.textboard.util.PermissionUtil;
import led.banner.scroller.textboard.util.SpUtil;
import led.banner.scroller.textboard.view.MarqueeView;

public class RecordTest extends AppTestBase {

    /**
     * Set by recordingPlay and read by the test that called it, so it holds only the current
     * test's capture request.
     */
    private ShadowActivity.IntentForResult capture;

    @Test
    public void recordAsksForStorageThenScreenCaptureAndDecliningEndsPlay() throws Exception {
        PlayActivity play = recordingPlay();
        // Cancelling the capture consent must finish play without starting any service.
        shadowOf(play).receiveResult(capture.intent, Activity.RESULT_CANCELED, null);
        assertTrue(play.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void acceptedCaptureRecordsInTheForegroundForOnePassOfTheText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PlayActivity play = recordingPlay();
        Intent consent = new Intent("consent");
        // The consent intent carries an action so it can be recognised later among the service's
        // extras.
        shadowOf(play).receiveResult(capture.intent, Activity.RESULT_OK, consent);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MediaRecordService.class.getName(), started.getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, started.getIntExtra("resultCode", 0));
        assertEquals("consent", ((Intent) started.getParcelableExtra("data")).getAction());

        // startCommand with flags 0 and start id 1 runs one start of the service.
        MediaRecordService service = Robolectric.buildService(MediaRecordService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        String channel = app.getString(R.string.record_notification_channel_name);
        // The notification's channel id is the channel name string, and that channel must also be
        // registered.
        assertEquals(channel, notification.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(channel));

        // The broadcast tells play that recording has begun, which resets the marquee to the base
        // speed of width over 250.
        app.sendBroadcast(new Intent(PlayActivity.ACTION_RECORD_STARTED));
        idleFor(200);
        MarqueeView marquee = play.findViewById(R.id.marquee_view);
        float speed = field(marquee, "mSpeed");
        assertEquals(marquee.getWidth() / 250f, speed, 0.001f);
        // One pass is the marquee width plus the text width, divided by speed and counted at 16 ms
        // a step; width 1000 and text 500 give speed 4, 375 steps and 6000 ms.
        long pass = (long) Math.ceil((marquee.getWidth() + (float) field(marquee, "mTextWidth")) / speed) * 16;
        // Just before the pass ends, the service is still running and the bar stays hidden; 200 ms
        // later the service has stopped and the bar is back.
        idleFor(pass - 100);
        assertNull(shadowOf(app).getNextStoppedService());
        assertEquals(View.GONE, play.findViewById(R.id.portrait_bar).getVisibility());
        idleFor(200);
        assertEquals(MediaRecordService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(View.VISIBLE, play.findViewById(R.id.portrait_bar).getVisibility());
    }

    @Test
    public void fastBlinkingLeavesThePostedSpeedUpdateThatEndsTheRecording() throws Exception {
        // With blink speed 4, the speed update posted on record start must still take effect and
        // leave the end-of-pass callback set.
        SpUtil.setBlinkSpeed(RuntimeEnvironment.getApplication(), 4);
        PlayActivity play = recordingPlay();
        shadowOf(play).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
        play.sendBroadcast(new Intent(PlayActivity.ACTION_RECORD_STARTED));
        idleFor(200);
        MarqueeView marquee = play.findViewById(R.id.marquee_view);
        assertEquals(marquee.getWidth() / 250f, field(marquee, "mSpeed"), 0.001f);
        assertNotNull(field(marquee, "mCallBack"));
    }

    private PlayActivity recordingPlay() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.record_btn).performClick();
        // Without storage permission, the first tap only asks for it and starts nothing else.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());
        assertNull(shadowOf(main).getNextStartedActivity());
        assertArrayEquals(PermissionUtil.storagePermission(), shadowOf(main).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtil.storagePermission());
        main.findViewById(R.id.record_btn).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Once the permission is granted, the second tap opens play with the record extra set.
        assertTrue(intent.getBooleanExtra("record", false));
        PlayActivity play = (PlayActivity) open(intent);
        // Play asks for screen capture at once with its own request code, and both bars stay
        // hidden while recording.
        capture = shadowOf(play).getNextStartedActivityForResult();
        assertEquals(PlayActivity.RECORD_REQUEST_CODE, capture.requestCode);
        assertEquals(View.GONE, play.findViewById(R.id.land_bar).getVisibility());
        assertEquals(View.GONE, play.findViewById(R.id.portrait_bar).getVisibility());
        return play;
    }
}
