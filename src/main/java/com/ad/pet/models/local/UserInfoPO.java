/*
 * A plain holder of a nullable id and token. UserInfoPODao builds it with the two-argument
 * constructor, and the no-argument form leaves the id null, so hasKey treats it as new.
 */
package com.ad.pet.models.local;

/**
 * The signed-in user kept on the device (greendao entity, table USER_INFO_PO, see UserInfoPODao).
 */
public class UserInfoPO {
    private Long id;
    private String token;

    public UserInfoPO() {
    }

    public UserInfoPO(Long id, String token) {
        this.id = id;
        this.token = token;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
