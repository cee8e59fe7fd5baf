/*
 * Binds one DAO for UserInfoPO records to a greenDAO database session that is built from a shared
 * config map.
 */
package com.ad.pet.data.greendao;

import com.ad.pet.models.local.UserInfoPO;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userInfoPODaoConfig;

    private final UserInfoPODao userInfoPODao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Clones the shared config so this session gets its own identity scope; if the map has no
        // UserInfoPODao entry, this line throws NullPointerException.
        userInfoPODaoConfig = daoConfigMap.get(UserInfoPODao.class).clone();
        userInfoPODaoConfig.initIdentityScope(type);

        userInfoPODao = new UserInfoPODao(userInfoPODaoConfig, this);

        // Registering lets the inherited session methods route UserInfoPO entities to this DAO.
        registerDao(UserInfoPO.class, userInfoPODao);
    }

    public void clear() {
        // Drops the cached entity instances from the identity scope; database rows are untouched.
        userInfoPODaoConfig.clearIdentityScope();
    }

    public UserInfoPODao getUserInfoPODao() {
        return userInfoPODao;
    }

}
