/*
 * Aggregates Picture banners, VpPacket member adverts, three Floor lists, Cate navigation entries
 * and one DesingerStore held in shop_info. Each field is a plain property whose getter returns the
 * stored reference, so callers share and can mutate the same list. Every field is null until its
 * setter runs.
 */
package com.ad.pet.models.remote.home;

import com.ad.pet.models.remote.home.floor.Floor;
import com.ad.pet.models.remote.main.DesingerStore;

import java.io.Serializable;
import java.util.List;

/**
 * 首页接口数据
 */
public class Home implements Serializable {
    private List<Picture> banner_list;
    private List<VpPacket> member_adv_list;
    /**
     * shop_adv_list, service_adv_list and home_adv_list share the Floor type but are stored and
     * set independently; writing one never changes the others.
     */
    private List<Floor> shop_adv_list;
    private List<Floor> service_adv_list;
    private List<Cate> navigation_list;
    private List<Floor> home_adv_list;
    /**
     * shop_info is a single object, not a list, and stays null until setShop_info runs, so callers
     * must check it before use.
     */
    private DesingerStore shop_info;

    public DesingerStore getShop_info() {
        return shop_info;
    }

    public void setShop_info(DesingerStore shop_info) {
        this.shop_info = shop_info;
    }

    public List<Picture> getBanner_list() {
        return banner_list;
    }

    public void setBanner_list(List<Picture> banner_list) {
        this.banner_list = banner_list;
    }

    public List<VpPacket> getMember_adv_list() {
        return member_adv_list;
    }

    public void setMember_adv_list(List<VpPacket> member_adv_list) {
        this.member_adv_list = member_adv_list;
    }

    public List<Floor> getShop_adv_list() {
        return shop_adv_list;
    }

    public void setShop_adv_list(List<Floor> shop_adv_list) {
        this.shop_adv_list = shop_adv_list;
    }

    public List<Floor> getService_adv_list() {
        return service_adv_list;
    }

    public void setService_adv_list(List<Floor> service_adv_list) {
        this.service_adv_list = service_adv_list;
    }

    public List<Cate> getNavigation_list() {
        return navigation_list;
    }

    public void setNavigation_list(List<Cate> navigation_list) {
        this.navigation_list = navigation_list;
    }

    public List<Floor> getHome_adv_list() {
        return home_adv_list;
    }

    public void setHome_adv_list(List<Floor> home_adv_list) {
        this.home_adv_list = home_adv_list;
    }
}
