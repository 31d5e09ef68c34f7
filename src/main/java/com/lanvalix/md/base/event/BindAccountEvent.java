/*
 * Records that the current user bound an account. postBindAccount saves a BindInfo holding the
 * caller's oid and type, the uid from MeService and the current time in milliseconds, then reports
 * the verify type and posts a BindAccountEvent.
 */
package com.lanvalix.md.base.event;

import base.sys.utils.BindInfoUtils;

import com.lanvalix.data.event.EventBus;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.info.BindInfo;
import com.lanvalix.model.vo.user.VerifyAccountType;

import java.util.Date;

public class BindAccountEvent {
    public static void postBindAccount(String oid, int type) {
        BindInfo bindInfo = new BindInfo();
        bindInfo.setUid(MeService.getMeUid());
        bindInfo.setOid(oid);
        bindInfo.setCreateTime(new Date().getTime());
        bindInfo.setType(type);
        BindInfoUtils.saveBindInfo(bindInfo);

        // VerifyTypeEvent drops the post when which(type) gives UNKNOWN, but the BindAccountEvent
        // below is still posted, and the BindInfo above is already saved.
        VerifyTypeEvent.postVerifyType(VerifyAccountType.which(type));

        EventBus.post(new BindAccountEvent());
    }
}
