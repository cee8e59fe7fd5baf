/*
 * Holds seven String values of withdrawal text, one per field: a withdraw label, the balance
 * label, the amount label, the requirement note, the type prompt, and the prompts for account
 * number and account name. Each field has a getter and a setter that store the value exactly as
 * given, with no defaults and no checks. An instance is held in the lang field of WithDraw, and
 * the class is Serializable like its holder.
 */
package com.ad.pet.models.remote.recharge;

import java.io.Serializable;

public class WithDrawLang implements Serializable{
    private String withdraw;
    /**
     * Same name as the field in WithDraw, but it is a separate value; setting one never changes
     * the other.
     */
    private String total_withdraw_balance;
    private String withdraw_amount;
    private String withdraw_requirement;
    private String select_withdraw_type;
    private String enter_withdraw_account_no;
    private String enter_withdraw_account_name;

    public String getWithdraw() {
        return withdraw;
    }

    /**
     * Null is stored as is, and no fallback text is supplied, so callers that display these
     * strings must handle null.
     */
    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public String getTotal_withdraw_balance() {
        return total_withdraw_balance;
    }

    public void setTotal_withdraw_balance(String total_withdraw_balance) {
        this.total_withdraw_balance = total_withdraw_balance;
    }

    public String getWithdraw_amount() {
        return withdraw_amount;
    }

    public void setWithdraw_amount(String withdraw_amount) {
        this.withdraw_amount = withdraw_amount;
    }

    public String getWithdraw_requirement() {
        return withdraw_requirement;
    }

    public void setWithdraw_requirement(String withdraw_requirement) {
        this.withdraw_requirement = withdraw_requirement;
    }

    public String getSelect_withdraw_type() {
        return select_withdraw_type;
    }

    public void setSelect_withdraw_type(String select_withdraw_type) {
        this.select_withdraw_type = select_withdraw_type;
    }

    public String getEnter_withdraw_account_no() {
        return enter_withdraw_account_no;
    }

    public void setEnter_withdraw_account_no(String enter_withdraw_account_no) {
        this.enter_withdraw_account_no = enter_withdraw_account_no;
    }

    public String getEnter_withdraw_account_name() {
        return enter_withdraw_account_name;
    }

    public void setEnter_withdraw_account_name(String enter_withdraw_account_name) {
        this.enter_withdraw_account_name = enter_withdraw_account_name;
    }
}
