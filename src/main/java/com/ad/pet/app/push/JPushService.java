/*
 * Empty subclass of the push SDK's common service that adds no behaviour.
 */
package com.ad.pet.app.push;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
