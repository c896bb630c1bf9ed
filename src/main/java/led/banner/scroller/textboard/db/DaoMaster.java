/*
 * Ties greenDAO to the app's single schema, version 1, with TextEntityDao as its only DAO.
 * Building a DaoMaster registers that DAO's config, and newSession hands those configs to each
 * DaoSession. OpenHelper creates the table when the database file is first made, and subclasses
 * supply the upgrade path.
 */
package led.banner.scroller.textboard.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of schema version 1: knows the one TextEntityDao and creates its table.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to the master and to OpenHelper. Raising it makes the open helper call onUpgrade
     * on existing databases, which this class leaves to subclasses.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * Creates the underlying tables of all DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed straight through, so calling with true on an existing database
        // does not fail on the table.
        TextEntityDao.createTable(db, ifNotExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        // Wraps the platform database in greenDAO's Database interface and delegates to the other
        // constructor.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registering puts TextEntityDao's config into daoConfigMap, which both newSession
        // overloads pass on.
        registerDaoClass(TextEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope makes one session return the same cached entity object when it loads the
        // same row again.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    /**
     * Creates the tables when the database file is first made; subclasses decide about upgrades.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // A new database file has no tables yet, so plain CREATE TABLE is used without IF NOT
            // EXISTS.
            createAllTables(db, false);
        }
    }
}
