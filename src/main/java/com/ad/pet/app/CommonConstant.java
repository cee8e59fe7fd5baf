/*
 * Holds the default number of items per page for API requests, which is 20.
 */
package com.ad.pet.app;

public class CommonConstant {
    /**
     * 接口默认每页的数目
     */
    public static final int PAGE_COUNT = 20;


}
