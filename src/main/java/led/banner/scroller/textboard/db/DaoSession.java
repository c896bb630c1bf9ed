/*
 * Binds the TextEntity DAO to one database for the life of a session. The constructor clones the
 * shared DaoConfig for TextEntityDao and gives the clone an identity scope of the requested type.
 * It then registers the DAO so that session-level calls for TextEntity route to it. clear empties
 * that scope's cache.
 */
package led.banner.scroller.textboard.db;

import java.util.Map;

import led.banner.scroller.textboard.db.entity.TextEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig textEntityDaoConfig;

    private final TextEntityDao textEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope separate from the config held in the map, so
        // two sessions do not share cached entities.
        textEntityDaoConfig = daoConfigMap.get(TextEntityDao.class).clone();
        textEntityDaoConfig.initIdentityScope(type);

        textEntityDao = new TextEntityDao(textEntityDaoConfig, this);

        registerDao(TextEntity.class, textEntityDao);
    }

    public void clear() {
        // Drops cached entities, so later loads read rows from the database again.
        textEntityDaoConfig.clearIdentityScope();
    }

    public TextEntityDao getTextEntityDao() {
        return textEntityDao;
    }

}
