/*
 * Keeps a capped history of banner texts in the database reached through the DaoManage singleton.
 * Each insert stamps the current time and then reads all rows newest first. Any row beyond the
 * first MAX_NUM is then deleted.
 */
package led.banner.scroller.textboard.util;

import java.util.List;

import led.banner.scroller.textboard.db.DaoManage;
import led.banner.scroller.textboard.db.TextEntityDao;
import led.banner.scroller.textboard.db.entity.TextEntity;

public class DBUtil {

    private static final String TAG = "DBCommon";

    /**
     * This is the row cap. With 100 rows stored, the trim loop runs once, for index 99, which is
     * the oldest row.
     */
    private static final int MAX_NUM = 99;

    public static void insertText(String text) {
        TextEntityDao textEntityDao = DaoManage.getInstance().getDaoSession().getTextEntityDao();
        TextEntity data = new TextEntity();
        data.setText(text);
        data.setTime(System.currentTimeMillis());
        try {
            // A failed insert is only printed, and the trim below still runs.
            textEntityDao.insertOrReplace(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<TextEntity> textEntities = queryText();
        if (textEntities.size() > MAX_NUM) {
            for (int i = textEntities.size() - 1; i >= MAX_NUM; i--) {
                // The delete is by text, so every row with this text goes, not only the one at
                // index i.
                deleteText(textEntities.get(i).getText());
            }
        }
    }

    public static List<TextEntity> queryText() {
        TextEntityDao textEntityDao = DaoManage.getInstance().getDaoSession().getTextEntityDao();
        // Ordering newest first means that indices at or past MAX_NUM hold the oldest rows.
        return textEntityDao.queryBuilder().orderDesc(TextEntityDao.Properties.Time).list();
    }

    public static void deleteText(String text) {
        TextEntityDao textEntityDao = DaoManage.getInstance().getDaoSession().getTextEntityDao();
        // The bulk delete removes matching rows without detaching entities already loaded in the
        // session.
        textEntityDao.queryBuilder()
                .where(TextEntityDao.Properties.Text.eq(text))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
