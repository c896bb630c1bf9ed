/*
 * Maps TextEntity objects to rows of the local_server table, with the columns id, text and time in
 * that order. The property ordinals, the bind positions 1 to 3 in bindValues and the cursor
 * offsets 0 to 2 in readEntity must stay in the same order, because moving one without the others
 * would mix up fields. greenDAO's AbstractDao base uses the overrides to bind inserts, read rows
 * back and track keys.
 */
package led.banner.scroller.textboard.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import led.banner.scroller.textboard.db.entity.TextEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class TextEntityDao extends AbstractDao<TextEntity, Long> {

    /**
     * createTable and dropTable spell this name out literally instead of using the constant, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "local_server";

    /**
     * Ordinals 0, 1 and 2 match the column order in createTable and the cursor offsets used when
     * reading.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Text = new Property(1, String.class, "text", false, "text");
        public final static Property Time = new Property(2, long.class, "time", false, "time");
    }


    public TextEntityDao(DaoConfig config) {
        super(config);
    }

    public TextEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both statements do nothing on an existing schema instead of
        // throwing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because text is UNIQUE, inserting a second entity with equal text fails; NULL text is
        // still allowed, while time must always be set.
        db.execSQL("CREATE TABLE " + constraint + "\"local_server\" (" +
                "\"id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"text\" TEXT UNIQUE ," + // 1: text
                "\"time\" INTEGER NOT NULL );"); // 2: time
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_local_server_id " + "ON \"local_server\" (\"id\" ASC);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"local_server\"";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, TextEntity entity) {
        // The statement is reused, so the bindings are cleared first and any skipped position is
        // sent as NULL; a null id then lets SQLite assign the next rowid.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, TextEntity entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
        stmt.bindLong(3, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Keeps the key nullable, so a NULL id column reads back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public TextEntity readEntity(Cursor cursor, int offset) {
        // Time is read without a null check; the column is NOT NULL, so it always holds a value.
        TextEntity entity = new TextEntity( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text
                cursor.getLong(offset + 2) // time
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, TextEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final Long updateKeyAfterInsert(TextEntity entity, long rowId) {
        // After an insert with a null id, the rowid that SQLite assigned is written back into the
        // entity so that later updates and deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(TextEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(TextEntity entity) {
        // The entity must be non-null here, unlike getKey, which returns null for a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
