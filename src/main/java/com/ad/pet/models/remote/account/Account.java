/*
 * Account summary for the signed-in user: profile fields, coupon count, member level, points and a
 * list of pet head images. Only birthday, sex and user_headimg have setters, so they are the only
 * fields that can change after parsing.
 */
package com.ad.pet.models.remote.account;

import java.io.Serializable;
import java.util.List;

public class Account implements Serializable {
    private String birthday;
    private int coupon_num;
    private int member_level;
    private String nick_name;
    /**
     * Null when the response omits the list, so check it before iterating.
     */
    private List<AccountPet> pet_headimg_list;
    private int point;
    /**
     * sex is stored as an int code, and the shown code does not define its values.
     */
    private int sex;
    private String user_headimg;
    private String user_name;
    private String user_tel;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getCoupon_num() {
        return coupon_num;
    }

    public int getMember_level() {
        return member_level;
    }

    public String getNick_name() {
        return nick_name;
    }

    public List<AccountPet> getPet_headimg_list() {
        return pet_headimg_list;
    }

    public int getPoint() {
        return point;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUser_headimg() {
        return user_headimg;
    }

    public void setUser_headimg(String user_headimg) {
        this.user_headimg = user_headimg;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_tel() {
        return user_tel;
    }
}
