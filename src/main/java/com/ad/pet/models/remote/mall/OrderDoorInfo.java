/*
 * Pairs a list of OrderDate entries with a list of AccountPet entries. The two lists are
 * independent, nothing links a date to a pet, and both are null until set.
 */
package com.ad.pet.models.remote.mall;

import com.ad.pet.models.remote.account.AccountPet;

import java.io.Serializable;
import java.util.List;

public class OrderDoorInfo implements Serializable
{
    List<OrderDate> date_list;
    List<AccountPet> pet_list;

    public List<AccountPet> getPet_list() {
        return pet_list;
    }

    public void setPet_list(List<AccountPet> pet_list) {
        this.pet_list = pet_list;
    }

    public List<OrderDate> getDate_list() {
        return date_list;
    }

    public void setDate_list(List<OrderDate> date_list) {
        this.date_list = date_list;
    }
}
