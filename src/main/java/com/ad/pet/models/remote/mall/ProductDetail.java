/*
 * Holds every value for one product as a large Serializable bean: identity and store fields,
 * prices and currency, counts and flags, image and sku lists, many page_product_ text values,
 * related product lists and shipping options. It has a getter and setter for each field and no
 * logic, so all parsing, checking and defaulting happens in callers. Accessors are not grouped
 * next to their fields, so search by name when adding one. Because no serialVersionUID is
 * declared, any field change alters the computed one and makes earlier serialized instances
 * unreadable.
 */
package com.ad.pet.models.remote.mall;

import com.ad.pet.models.remote.cart.ShippingWay;
import com.ad.pet.models.remote.home.HomeMall;

import java.io.Serializable;
import java.util.List;

public class ProductDetail implements Serializable
{
    private String store_id;
    private String name;
    /**
     * price, orig_price and discount are Strings, so any arithmetic or comparison needs parsing.
     * As text, "100.00" compares less than "99.00", because the first characters differ and '1' is
     * less than '9'.
     */
    private String price;
    private String orig_price;
    private String currency_abbr;
    private String currency_symbol;
    /**
     * sales, total_reviews and average_rating are also text, so a display shows them as given, and
     * a missing value is null rather than 0.
     */
    private String sales;
    private String discount;
    private String float_click_text;
    private String total_reviews;
    private String average_rating;
    private String store_name;
    private String return_red_price;
    /**
     * source, stock and is_delete are ints, so a value never set reads 0, which looks the same as
     * an explicit 0.
     */
    private int source;
    private int stock;
    private int is_delete;

    private String wish_specification;
    /**
     * This is an int flag rather than a boolean, so callers test its number, and an unset value
     * reads 0.
     */
    private int is_in_wishlist;
    /**
     * The image list and every list below are stored and returned by reference and are null until
     * set. So getImage().add(...) changes this object, and a missing list must be checked before
     * use.
     */
    private List<String> image;
    /**
     * Java serialization writes each list element too, so the element types of this list and the
     * others must themselves be serializable, or writing throws NotSerializableException.
     */
    private List<Skumap> skuMap;
    private List<Specification> specification;
    private List<SkuProps> skuProps;
    /**
     * current_time is kept as a String, and nothing here parses it into a time.
     */
    private String current_time;
    /**
     * is_event_product and is_newuser_product are Strings, not booleans, so checks compare text
     * and must handle null.
     */
    private String is_event_product;
    private String is_newuser_product;

    /**
     * Each page_product_ field is a separate String with no link between them; they are
     * independent settable values.
     */
    private String page_product_fs;
    private String page_product_time;
    private String page_product_return_refund;
    private String page_product_rate;
    private String page_product_shipping;
    private String page_product_related_goods;
    private String page_product_also_like;
    private String page_product_transaction_recode;
    /**
     * This is a list of HomeMall entries, the same element type that SearchEndGood uses for its
     * product_list.
     */
    private List<HomeMall> category_product_list;
    private String after_discount_price_text;
    private String share_product_url;

    /**
     * This is a list of ShippingWay options, null until set like the other lists.
     */
    private List<ShippingWay> transport;

    /**
     * getStock sits here while setStock comes further down; both read and write the same stock
     * field.
     */
    public int getStock() {
        return stock;
    }

    public String getShare_product_url() {
        return share_product_url;
    }

    public void setShare_product_url(String share_product_url) {
        this.share_product_url = share_product_url;
    }

    public String getAfter_discount_price_text() {
        return after_discount_price_text;
    }

    public void setAfter_discount_price_text(String after_discount_price_text) {
        this.after_discount_price_text = after_discount_price_text;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<Skumap> getSkuMap() {
        return skuMap;
    }

    public void setSkuMap(List<Skumap> skuMap) {
        this.skuMap = skuMap;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public List<SkuProps> getSkuProps() {
        return skuProps;
    }

    public void setSkuProps(List<SkuProps> skuProps) {
        this.skuProps = skuProps;
    }

    public List<Specification> getSpecification() {
        return specification;
    }

    public void setSpecification(List<Specification> specification) {
        this.specification = specification;
    }

    /**
     * wish_specification is a plain String separate from the specification list, and nothing here
     * keeps the two in agreement.
     */
    public String getWish_specification() {
        return wish_specification;
    }

    public String getFloat_click_text() {
        return float_click_text;
    }

    public void setFloat_click_text(String float_click_text) {
        this.float_click_text = float_click_text;
    }

    public void setWish_specification(String wish_specification) {
        this.wish_specification = wish_specification;
    }

    public String getTotal_reviews() {
        return total_reviews;
    }

    public void setTotal_reviews(String total_reviews) {
        this.total_reviews = total_reviews;
    }

    public String getAverage_rating() {
        return average_rating;
    }

    public void setAverage_rating(String average_rating) {
        this.average_rating = average_rating;
    }

    public int getIs_in_wishlist() {
        return is_in_wishlist;
    }

    public void setIs_in_wishlist(int is_in_wishlist) {
        this.is_in_wishlist = is_in_wishlist;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getOrig_price() {
        return orig_price;
    }

    public void setOrig_price(String orig_price) {
        this.orig_price = orig_price;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public String getIs_event_product() {
        return is_event_product;
    }

    public void setIs_event_product(String is_event_product) {
        this.is_event_product = is_event_product;
    }

    public String getIs_newuser_product() {
        return is_newuser_product;
    }

    public void setIs_newuser_product(String is_newuser_product) {
        this.is_newuser_product = is_newuser_product;
    }

    public String getPage_product_fs() {
        return page_product_fs;
    }

    public void setPage_product_fs(String page_product_fs) {
        this.page_product_fs = page_product_fs;
    }

    public String getPage_product_time() {
        return page_product_time;
    }

    public void setPage_product_time(String page_product_time) {
        this.page_product_time = page_product_time;
    }

    public String getPage_product_return_refund() {
        return page_product_return_refund;
    }

    public void setPage_product_return_refund(String page_product_return_refund) {
        this.page_product_return_refund = page_product_return_refund;
    }

    public String getPage_product_rate() {
        return page_product_rate;
    }

    public void setPage_product_rate(String page_product_rate) {
        this.page_product_rate = page_product_rate;
    }

    public String getPage_product_shipping() {
        return page_product_shipping;
    }

    public void setPage_product_shipping(String page_product_shipping) {
        this.page_product_shipping = page_product_shipping;
    }

    public String getPage_product_also_like() {
        return page_product_also_like;
    }

    public void setPage_product_also_like(String page_product_also_like) {
        this.page_product_also_like = page_product_also_like;
    }

    public List<HomeMall> getCategory_product_list() {
        return category_product_list;
    }

    public void setCategory_product_list(List<HomeMall> category_product_list) {
        this.category_product_list = category_product_list;
    }

    public String getPage_product_related_goods() {
        return page_product_related_goods;
    }

    public void setPage_product_related_goods(String page_product_related_goods) {
        this.page_product_related_goods = page_product_related_goods;
    }

    public String getPage_product_transaction_recode() {
        return page_product_transaction_recode;
    }

    public void setPage_product_transaction_recode(String page_product_transaction_recode) {
        this.page_product_transaction_recode = page_product_transaction_recode;
    }

    /**
     * return_red_price is a String, so like the other prices it needs parsing before use in
     * arithmetic.
     */
    public String getReturn_red_price() {
        return return_red_price;
    }

    public void setReturn_red_price(String return_red_price) {
        this.return_red_price = return_red_price;
    }

    public List<ShippingWay> getTransport() {
        return transport;
    }

    public void setTransport(List<ShippingWay> transport) {
        this.transport = transport;
    }

    /**
     * Returns is_delete as stored. This class never sets it itself, so its value comes only from
     * whatever filled the object, and it is 0 otherwise.
     */
    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }
}
