/*
 * Checks the stored lists of locked and paid shapes: their defaults, and how a stored list reads
 * back.
 */
package led.banner.scroller.textboard;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

import led.banner.scroller.textboard.util.SpUtil;

public class SpUtilTest extends AppTestBase {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void shapeListsDefaultToNoLockedAndTenPaidShapes() {
        assertEquals(Arrays.asList(-1), SpUtil.getLockedShapeList(app));
        assertEquals(Arrays.asList(4, 6, 8, 12, 15, 17, 7, 11, 13, 14), SpUtil.getPayedShapeList(app));
    }

    @Test
    public void storedShapeListsReadBackInOrder() {
        SpUtil.setLockedShapeList(app, new ArrayList<>(Arrays.asList(5, 3)));
        SpUtil.setPayedShapeList(app, new ArrayList<>(Arrays.asList(9, 2, 16)));
        // A list is kept as ids each followed by a comma, so [5, 3] is stored as "5,3," and is
        // parsed back in the same order.
        assertEquals("5,3,", SpUtil.getString(app, "LOCKED_SHAPE_KEY", null));
        assertEquals(Arrays.asList(5, 3), SpUtil.getLockedShapeList(app));
        assertEquals(Arrays.asList(9, 2, 16), SpUtil.getPayedShapeList(app));
    }
}
