/*
 * Empty subclass of JPush's JCommonService that inherits all of its behavior unchanged.
 */
package com.belneno.xuande.view.service;

import cn.jpush.android.service.JCommonService;

public class MyJGService extends JCommonService {
}
