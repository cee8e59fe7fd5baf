/*
 * Integer codes telling a user-info screen which intent opened it.
 */
package com.ad.pet.common.structure.key;

public class UserInfoIntentKey {
    public static final int DEFAULT_ACTION = 0;//默认的意图，查看用户详细资料
    public static final int GROUP_ACTION = 1;//@群成员意图
}
