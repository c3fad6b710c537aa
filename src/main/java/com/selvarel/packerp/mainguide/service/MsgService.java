/*
 * Creates an IMsg client from ShareData's Retrofit instance when a MsgService is built.
 */
package com.selvarel.packerp.mainguide.service;

import com.selvarel.packerp.common.service.ShareData;
import com.selvarel.packerp.mainguide.intf.IMsg;

public class MsgService {
	IMsg iMsg = ShareData.getRetrofit().create(IMsg.class);

}
