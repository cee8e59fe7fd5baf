/*
 * Read-only product teaser: title, picture path, price, original price and discount as strings,
 * plus a url. Nothing here parses the price values, so callers format or compare them as text.
 */
package com.ad.pet.models.remote.home;

import java.io.Serializable;

public class HomeProduceItem implements Serializable {
    private String title;
    private String pic_path;
    private String price;
    private String org_price;
    private String discount;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getPic_path() {
        return pic_path;
    }

    public String getPrice() {
        return price;
    }

    public String getOrg_price() {
        return org_price;
    }

    public String getDiscount() {
        return discount;
    }

    public String getUrl() {
        return url;
    }
}
