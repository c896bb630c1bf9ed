/*
 * Tests that a background chosen in the picker is stored and then shown by the main screen once it
 * gets the picker's result. One test picks a built-in image from the grid. The other goes through
 * the storage permission prompt and the system content picker, then checks that the chosen file is
 * saved. Both tests peek at the main screen's request intent before following it. The result never
 * comes back on its own, so that intent is needed to hand the picker's result back by hand.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import led.banner.scroller.textboard.util.CommonUtil;
import led.banner.scroller.textboard.util.PermissionUtil;
import led.banner.scroller.textboard.util.SpUtil;

public class BackgroundPickerTest extends AppTestBase {

    @Test
    public void imagePickedInThePickerBecomesTheMainBackground() throws Exception {
        MainActivity main = startApp();
        // Row 1 of the main screen's background list opens the picker, and the stored background
        // type stays 0 until something is picked.
        tapRow(main.findViewById(R.id.bg_img_recyclerView), 1, R.id.item);
        // The request is only peeked, so follow can still take the started intent; it is kept for
        // receiveResult at the end.
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        ImgSelectActivity picker = follow(main);
        assertEquals(0, SpUtil.getBgType(main));

        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // The grid holds one own-image item ahead of nine images; the span lookup shows the
        // own-image item at position 0 spanning two columns and the images one each.
        assertEquals(1 + 9, grid.getAdapter().getItemCount());
        GridLayoutManager.SpanSizeLookup spans = ((GridLayoutManager) grid.getLayoutManager()).getSpanSizeLookup();
        assertEquals(2, spans.getSpanSize(0));
        assertEquals(1, spans.getSpanSize(5));
        // Position 5 stores type 2 with index 4, one below the grid position because position 0 is
        // the own-image item; the picker then finishes with RESULT_OK.
        tapRow(grid, 5, R.id.item);
        assertEquals(2, SpUtil.getBgType(main));
        assertEquals(4, SpUtil.getBgColor(main));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(picker.isFinishing());

        // The finished picker's result is delivered to the main screen with the request captured
        // earlier, which makes it reload its background.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        ImageView background = main.findViewById(R.id.image_background);
        assertEquals(R.mipmap.bg_11, shadowOf(background.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void ownImageFromTheSystemPickerIsSavedAndBecomesTheMainBackground() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.img_more).performClick();
        Intent request = shadowOf(main).peekNextStartedActivityForResult().intent;
        ImgSelectActivity picker = follow(main);

        // Without storage permission the own-image item asks for it and opens nothing yet.
        RecyclerView grid = picker.findViewById(R.id.recyclerView);
        // Position 0 is the own-image item; it is tapped here while storage permission is still
        // missing.
        tapRow(grid, 0, R.id.item);
        // Only the own-image item shows the add icon; the image at position 1 hides it.
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_add).getVisibility());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_add).getVisibility());
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_MEDIA_IMAGES));
        List<Integer> prompts = new ArrayList<>();
        // Drains every intent started for a result: none may be the content picker yet, and the
        // request code of each permission prompt is collected.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(picker).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                prompts.add(started.requestCode);
            }
        }
        // The picker asks once, under its own code; a second request would come back cancelled.
        assertEquals(Collections.singletonList(PermissionUtil.REQUEST_CODE_STORAGE), prompts);
        // Grants the permission in the application, then calls onRequestPermissionsResult directly
        // with every entry granted, as the system would after the user agreed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        int[] granted = new int[asked.requestedPermissions.length];
        Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);

        // With permission granted, the picker goes on to ask the system for any image type.
        Intent get = shadowOf(picker).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        assertEquals("image/*", get.getType());
        File png = new File(picker.getCacheDir(), "own.png");
        // Writes a real 40 by 30 PNG into the cache directory so that the picker has a readable
        // file behind the returned URI.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(picker).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The picked image must be copied into the app's custom background file, which is
        // non-empty and readable as a background afterwards.
        File custom = CommonUtil.getCustomFile(main);
        assertTrue(custom.length() > 0);
        assertNotNull(CommonUtil.getCustomBg(main));
        assertTrue(picker.isFinishing());

        // Passes on whatever result code the picker set, instead of assuming RESULT_OK.
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Type 3 marks the own image, and the main screen's drawable must be a bitmap decoded from
        // the saved custom file.
        assertEquals(3, SpUtil.getBgType(main));
        ImageView background = main.findViewById(R.id.image_background);
        assertEquals(custom.getPath(),
                shadowOf(((BitmapDrawable) background.getDrawable()).getBitmap()).getCreatedFromPath());
    }
}
