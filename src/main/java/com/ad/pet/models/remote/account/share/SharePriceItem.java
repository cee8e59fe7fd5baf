/*
 * Read-only entry pairing a user name with a price and a time, all held as unparsed strings.
 */
package com.ad.pet.models.remote.account.share;

import java.io.Serializable;

public class SharePriceItem implements Serializable {
    private String user_name;
    private String price;
    private String time;

    public String getUser_name() {
        return user_name;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }
}
