/*
 * Groups a list of FreightWay options with a download_url string; both start null, and the
 * accessors store and return the same references.
 */
package com.ad.pet.models.remote.freight;

import java.io.Serializable;
import java.util.List;

public class Freight implements Serializable {
    private  List<FreightWay> list;

    public List<FreightWay> getList() {
        return list;
    }

    public void setList(List<FreightWay> list) {
        this.list = list;
    }
    private String download_url;

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
