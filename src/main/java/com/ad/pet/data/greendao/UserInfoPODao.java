/*
 * Maps UserInfoPO onto two columns, _id and TOKEN, for greendao. bindValues writes the entity's
 * fields into statement slots 1 and 2. readKey and readEntity read the same columns from a cursor
 * offset in the same order. updateKeyAfterInsert copies the new row id back into the entity. A
 * null field is left unbound and is written as NULL. hasKey uses a null id to tell a new entity
 * from a stored one.
 */
package com.ad.pet.data.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.ad.pet.models.local.UserInfoPO;

/**
 * DAO for table "USER_INFO_PO", written by hand in the form greendao generates.
 */
public class UserInfoPODao extends AbstractDao<UserInfoPO, Long> {

    public static final String TABLENAME = "USER_INFO_PO";

    /**
     * Properties of entity UserInfoPO.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The property ordinals (0 id, 1 token) must match the bind slots and the cursor offsets
         * used below.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Token = new Property(1, String.class, "token", false, "TOKEN");
    }


    public UserInfoPODao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserInfoPO entity) {
        // Clearing first matters because a statement can be reused. Without it, a null field
        // skipped below would keep the previous entity's bound value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserInfoPO entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(2, token);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets a query read this entity's columns from the middle of a wider row. For
        // example, offset 3 reads _id from column 3 and token from column 4.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserInfoPO readEntity(Cursor cursor, int offset) {
        UserInfoPO entity = new UserInfoPO( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // token
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserInfoPO entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setToken(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserInfoPO entity, long rowId) {
        // Stores the insert's row id as the entity's id, so a later update or delete of the same
        // object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserInfoPO entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserInfoPO entity) {
        // Unlike getKey, this does not accept a null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
