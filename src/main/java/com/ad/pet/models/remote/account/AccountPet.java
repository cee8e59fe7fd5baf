/*
 * One pet of the account: its id and name, category and color ids and names, a sterilisation int,
 * sex, weight and head image, and an isChose boolean that starts false.
 */
package com.ad.pet.models.remote.account;

import java.io.Serializable;

public class AccountPet implements Serializable {
    private String pet_id;
    private String pet_name;
    private String birthday;
    private String category_id;
    private String category_name;
    private String color_id;
    private String color_name;
    private int is_sterilisate;
    private String pet_headimg;
    private int sex;
    private String weight;
    /**
     * isChose is a plain non-transient field, so Java serialization carries the selection state
     * with the object.
     */
    private boolean isChose;

    public AccountPet() {
    }

    /**
     * Builds a pet with only an id and a head image. Every other string is null and every int is
     * 0.
     */
    public AccountPet(String pet_id, String pet_headimg) {
        this.pet_id = pet_id;
        this.pet_headimg = pet_headimg;
    }

    public String getPet_id() {
        return pet_id;
    }

    public String getPet_name() {
        return pet_name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCategory_id() {
        return category_id;
    }

    /**
     * Only the category id has a setter, so after a change category_name still holds the old name
     * until the object is parsed again.
     */
    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getColor_id() {
        return color_id;
    }

    /**
     * Likewise only color_id changes here, and color_name keeps its previous value.
     */
    public void setColor_id(String color_id) {
        this.color_id = color_id;
    }

    public String getColor_name() {
        return color_name;
    }

    public int getIs_sterilisate() {
        return is_sterilisate;
    }

    public void setIs_sterilisate(int is_sterilisate) {
        this.is_sterilisate = is_sterilisate;
    }

    public String getPet_headimg() {
        return pet_headimg;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getWeight() {
        return weight;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setChose(boolean chose) {
        this.isChose = chose;
    }
}
