/*
 * Voucher record holding id, name, description, discount, and start and end times, all as strings.
 * Only the id and name can be changed after creation. The discount and times are never parsed
 * here, so callers must compare or format them themselves.
 */
package com.ad.pet.models.remote.mall;

import java.io.Serializable;

public class Counpous implements Serializable {
    private String voucher_id;
    private String voucher_name;
    private String desc;
    private String discount;
    private String start_time;
    private String end_time;

    public String getVoucher_id() {
        return voucher_id;
    }

    public void setVoucher_id(String voucher_id) {
        this.voucher_id = voucher_id;
    }

    public String getVoucher_name() {
        return voucher_name;
    }

    public void setVoucher_name(String voucher_name) {
        this.voucher_name = voucher_name;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }
}
