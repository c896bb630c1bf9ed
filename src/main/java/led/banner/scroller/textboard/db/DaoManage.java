/*
 * Holds one process-wide greenDAO session for the local SQLite database named by LOCAL_DB.
 * createDaoMaster must run before getDaoSession, which returns null until then. createDaoMaster
 * opens the database writable through UpdateDBHelper and builds a session from a DaoMaster. When
 * the database file is first created, the helper's onCreate builds the schema and then seeds ten
 * text rows, so a fresh install starts with sample banner texts.
 */
package led.banner.scroller.textboard.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import led.banner.scroller.textboard.db.entity.TextEntity;

import org.greenrobot.greendao.database.Database;

public class DaoManage {

    /**
     * Database file name passed to the open helper; changing it points the app at a different,
     * empty database that would be created and seeded anew.
     */
    private static final String LOCAL_DB = "local_db";

    /**
     * Set by createDaoMaster; null until that has been called.
     */
    private DaoSession mDaoSession;

    public static DaoManage mInstance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DaoManage getInstance() {
        if (mInstance == null) {
            mInstance = new DaoManage();
        }
        return mInstance;
    }

    /**
     * Each call opens the helper again and replaces mDaoSession, so a session obtained earlier is
     * no longer the one getDaoSession returns, and its identity-scope cache is separate from the
     * new one.
     */
    public synchronized void createDaoMaster(Context context) {
        UpdateDBHelper helper = new UpdateDBHelper(context, LOCAL_DB, null);
        // Opening writable is what triggers onCreate on a new database file, and that is when the
        // seed rows below get inserted.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster master = new DaoMaster(db);
        mDaoSession = master.newSession();
    }

    public DaoSession getDaoSession(){
        return mDaoSession;
    }

    /**
     * Extends the generated open helper so that creating the database also inserts starter rows.
     */
    public class UpdateDBHelper extends DaoMaster.OpenHelper {

        public UpdateDBHelper(Context context, String name) {
            super(context, name);
        }

        public UpdateDBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onCreate(Database db) {
            // The superclass creates the tables first; inserting before this call would fail
            // because local_server would not yet exist.
            super.onCreate(db);
            insertInitialData(db);
        }

        private void insertInitialData(Database db){
            // Builds a short-lived session on the database handed to onCreate rather than using
            // mDaoSession, which is not yet assigned while getWritableDatabase is still running.
            DaoMaster master = new DaoMaster(db);
            DaoSession session = master.newSession();
            TextEntityDao textEntityDao = session.getTextEntityDao();
            // Ids 1 to 10 are given explicitly and each row gets the current time. Seeding only in
            // onCreate keeps these rows from being inserted twice, which the primary-key id and
            // the UNIQUE text column would reject.
            textEntityDao.insert(new TextEntity(1L, "\u30fd(\u00b0 \u035c>\u00b0)\uff89*\u0489 .\u208a\u00b7\u00b7.\u00b8.-\u02cb \u2605\u02ce\u02ca \ud835\udddb\u0307\ud835\uddee\u0323\ud835\uddfd\u0307\ud835\uddfd\u0323\ud835\ude06 \ud835\uddd5\u0307\ud835\uddf6\u0323\ud835\uddff\u0307\ud835\ude01\u0323\ud835\uddf5\u0307\ud835\uddf1\u0323\ud835\uddee\u0307", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(2L, ".\u0fda\u25e0.\u0fda. \ud835\udddb\u030a\ud835\uddee\u0325\ud835\uddfd\u030a\ud835\uddfd\u0325\ud835\ude06 \ud835\uddd5\u030a\ud835\uddf6\u0325\ud835\uddff\u030a\ud835\ude01\u0325\ud835\uddf5\u030a\ud835\uddf1\u0325\ud835\uddee\u030a\ud835\ude06 .\u0fda\u25e0.\u0fda.", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(3L, "\u2765.\u0fda\u25e0.\u0fda \u0b2a\u0b13 \ud835\udcd7\ud835\udf70\ud835\udc91\ud835\udc91\ud835\udec4 \ud835\udcd1\ud835\udd8f\ud835\uddff\ud835\ude69\ud835\udc89\ud835\udfc3\ud835\udf70\ud835\udec4 .\u0fda\u2765", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(4L, "\ud83c\udd7c\ud83c\udd81 \ud83c\udd7c\ud83c\udd78\ud83c\udd82\ud83c\udd82 \ud83c\udd7c\ud83c\udd81\ud83c\udd82", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(5L, "\u2605\u3013\u2605\u3013\u2605\u3013\u2605\u3013\u2605", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(6L, "\u2588\u2551\u258c\u2551\u258c\u2551 TEXT HERE \u2551\u258c\u2551\u258c\u2551\u2588", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(7L, "\u2591\u2592\u2593\u2588\u2593\u2592\u2591\u2592\u2593\u2588\u2593\u2592\u2591\u2592\u2593\u2588\u2593", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(8L, "\u20aa\u20aa\u20aa\u20aa\u00a7|(\u039e\u039e\u039e\u039e\u039e\u039e\u039e\u039e\u039e\u039e\u039e\u039e>", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(9L, "\ud83c\udd66\ud83c\udd54\ud83c\udd5b\ud83c\udd52\ud83c\udd5e\ud83c\udd5c\ud83c\udd54", System.currentTimeMillis()));
            textEntityDao.insert(new TextEntity(10L, "\ud83d\udcdeTEL\u00b9\u00b2\u00b3\u2074\u2075\u2076\u2077\u2078\u2079\u2070", System.currentTimeMillis()));

        }
    }

}
