/*
 * Holds a balance snapshot as text in two parallel sets. The first is balance,
 * balance_red_envelope, red_envelope and red_envelope_available, with a USD symbol and
 * abbreviation. The second is a currency_ prefixed copy of each, with its own currency symbol and
 * abbreviation. Every value is a String, so amounts must be parsed before arithmetic, and their
 * formatting is whatever the source sent. Fields are package-private with plain getters and
 * setters, and nothing keeps the two sets consistent.
 */
package com.ad.pet.models.remote.account;

import java.io.Serializable;

public class Banlance implements Serializable {

    //余额
    String  balance;
    //红包显示余额
    String  balance_red_envelope;
    //可用红包
    String  red_envelope;
    //可用红包余额
    String  red_envelope_available;
    //美元符号
    String usd_symbol;
    //美元缩写
    String usd_abbr;
    /**
     * Each currency_ field mirrors the unprefixed field of the same name, but nothing here
     * converts between them, so updating one leaves its pair unchanged.
     */
    String currency_balance;
    String currency_balance_red_envelope;
    String currency_red_envelope;
    String currency_red_envelope_available;
    String currency_symbol;   //货币符号
    String currency_abbr;     //货币缩写

    /**
     * Returns the raw text as stored, or null if it was never set, with no parsing or formatting
     * applied.
     */
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBalance_red_envelope() {
        return balance_red_envelope;
    }

    public void setBalance_red_envelope(String balance_red_envelope) {
        this.balance_red_envelope = balance_red_envelope;
    }

    public String getRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(String red_envelope) {
        this.red_envelope = red_envelope;
    }

    public String getRed_envelope_available() {
        return red_envelope_available;
    }

    public void setRed_envelope_available(String red_envelope_available) {
        this.red_envelope_available = red_envelope_available;
    }

    public String getUsd_symbol() {
        return usd_symbol;
    }

    public void setUsd_symbol(String usd_symbol) {
        this.usd_symbol = usd_symbol;
    }

    public String getUsd_abbr() {
        return usd_abbr;
    }

    public void setUsd_abbr(String usd_abbr) {
        this.usd_abbr = usd_abbr;
    }

    /**
     * Read this together with getCurrency_symbol, not getUsd_symbol, since the two sets carry
     * separate symbols.
     */
    public String getCurrency_balance() {
        return currency_balance;
    }

    public void setCurrency_balance(String currency_balance) {
        this.currency_balance = currency_balance;
    }

    public String getCurrency_balance_red_envelope() {
        return currency_balance_red_envelope;
    }

    public void setCurrency_balance_red_envelope(String currency_balance_red_envelope) {
        this.currency_balance_red_envelope = currency_balance_red_envelope;
    }

    public String getCurrency_red_envelope() {
        return currency_red_envelope;
    }

    public void setCurrency_red_envelope(String currency_red_envelope) {
        this.currency_red_envelope = currency_red_envelope;
    }

    public String getCurrency_red_envelope_available() {
        return currency_red_envelope_available;
    }

    public void setCurrency_red_envelope_available(String currency_red_envelope_available) {
        this.currency_red_envelope_available = currency_red_envelope_available;
    }

    public String getCurrency_symbol() {
        return currency_symbol;
    }

    public void setCurrency_symbol(String currency_symbol) {
        this.currency_symbol = currency_symbol;
    }

    public String getCurrency_abbr() {
        return currency_abbr;
    }

    public void setCurrency_abbr(String currency_abbr) {
        this.currency_abbr = currency_abbr;
    }
}
