package com.ad.pet.models.remote.recharge;

import java.io.Serializable;

/**
 * The answer of get_pay_alipay; the app reads none of its fields.
 */
public class Alipay implements Serializable {
}
