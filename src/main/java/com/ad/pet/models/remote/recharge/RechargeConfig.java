/*
 * Carries the recharge settings: payrank, a payment fee, an exchange rate, a type string and a
 * currency symbol. All five are plain fields with a getter and a setter each, and the class is
 * Serializable so the whole configuration can be passed on.
 */
package com.ad.pet.models.remote.recharge;

import java.io.Serializable;

/**
 * 类描述：充值的数据的配置
 */

public class RechargeConfig implements Serializable {

    private double payrank;
    private double payhand; // 支付手续费
    /**
     * These values are doubles, so any amount computed from them can carry floating-point error
     * and may need rounding before it is shown.
     */
    private double exchange_rate; // 汇率信息
    private String type; // 类型
    private String mc_currency; // 货币符号

    public double getPayrank() {
        return payrank;
    }

    public String getMc_currency() {
        return mc_currency;
    }

    public void setMc_currency(String mc_currency) {
        this.mc_currency = mc_currency;
    }

    public void setPayrank(double payrank) {
        this.payrank = payrank;
    }

    public double getPayhand() {
        return payhand;
    }

    public void setPayhand(double payhand) {
        this.payhand = payhand;
    }

    public double getExchange_rate() {
        return exchange_rate;
    }

    public void setExchange_rate(double exchange_rate) {
        this.exchange_rate = exchange_rate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
