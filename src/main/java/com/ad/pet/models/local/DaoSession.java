/*
 * greenDAO session that registers exactly one DAO, UserInfoPODao, for the UserInfoPO entity. It
 * builds that DAO from a cloned copy of the shared configuration, so the identity scope belongs to
 * this session alone.
 */
package com.ad.pet.models.local;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userInfoPODaoConfig;

    private final UserInfoPODao userInfoPODao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map must hold an entry for UserInfoPODao, or the clone call throws. Cloning keeps
        // the identity scope initialised here separate from other sessions.
        userInfoPODaoConfig = daoConfigMap.get(UserInfoPODao.class).clone();
        userInfoPODaoConfig.initIdentityScope(type);

        userInfoPODao = new UserInfoPODao(userInfoPODaoConfig, this);

        registerDao(UserInfoPO.class, userInfoPODao);
    }

    /**
     * Empties only the identity-scope cache of UserInfoPODao. Stored rows are not touched.
     */
    public void clear() {
        userInfoPODaoConfig.clearIdentityScope();
    }

    public UserInfoPODao getUserInfoPODao() {
        return userInfoPODao;
    }

}
