/*
 * A list of pay methods plus a balance sign string. Both are read-only and null when the response
 * omits them.
 */
package com.ad.pet.models.remote.account.order;

import java.io.Serializable;
import java.util.List;

/**
 * The pay methods of get_method_list, with the sign that a balance payment sends back.
 */
public class PayMethodAll implements Serializable {
    private List<PayMethod> list;
    private String balance_sign;

    public List<PayMethod> getList() {
        return list;
    }

    public String getBalance_sign() {
        return balance_sign;
    }
}
