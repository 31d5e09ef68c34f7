/*
 * Decides whether a user or group update event should redraw a list adapter. Both methods first
 * require that the adapter's uid set holds the event's id, then choose by list type which update
 * kinds count. Gift lists also pass MeService.getMeUid() to UserUpdateEvent.matches; conversation,
 * greeting, contact and visitor lists check their own kinds through isUpdate. A match triggers a
 * full notifyDataSetChanged, and list types not listed never refresh.
 */
package com.lanvalix.md.event.user;

import com.lanvalix.common.logger.EventLog;
import com.lanvalix.data.store.BaseUserStore;
import com.lanvalix.data.store.MDDataUserType;
import com.lanvalix.event.model.MDUpdateUserType;
import com.lanvalix.event.model.UserUpdateEvent;
import com.lanvalix.md.base.event.MDGroupUpdateEvent;
import com.lanvalix.md.base.event.MDGroupUpdateType;
import com.lanvalix.md.base.ui.BaseUserRecyclerAdapter;
import com.lanvalix.model.service.MeService;

import base.common.util.CheckUtils;

public class UserUpdateEventHandler extends BaseUserStore {

    public static void onUpdateUserEvent(BaseUserRecyclerAdapter store, UserUpdateEvent event, MDDataUserType uidsType){
        EventLog.eventD("MDUserUpdateEvent onUpdateUserEventGiftMe:" + event.getUid());
        // The membership check skips events for users this list does not show.
        if(CheckUtils.allNotNull(store, event) && store.containsUserId(event.getUid())){
            //Gift
            if(MDDataUserType.DATA_GIFT_UIDS == uidsType){
                // Name, avatar or level changes, matched together with the current user's uid.
                if(UserUpdateEvent.matches(event, MeService.getMeUid(), MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE, MDUpdateUserType.USER_LEVEL_UPDATE)){
                    store.notifyDataSetChanged();
                }
            }
            //Chat
            else if(MDDataUserType.DATA_CONV_UIDS == uidsType) {
                // Conversation rows refresh on name, avatar or level changes.
                if(event.isUpdate(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE, MDUpdateUserType.USER_LEVEL_UPDATE)) {
                    store.notifyDataSetChanged();
                }
            }
            //Greeting
            else if(MDDataUserType.DATA_GREETING_UIDS == uidsType) {
                // Greeting rows refresh on name, avatar or age changes.
                if(event.isUpdate(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE, MDUpdateUserType.USER_AGE_UPDATE)) {
                    store.notifyDataSetChanged();
                }
            }
            //Contact
            else if(MDDataUserType.DATA_CONTACT_BLACK_UIDS == uidsType
                    || MDDataUserType.DATA_CONTACT_FANS_UIDS == uidsType
                    || MDDataUserType.DATA_CONTACT_FOLLOW_UIDS == uidsType
                    || MDDataUserType.DATA_CONTACT_FRIEND_UIDS == uidsType) {
                // All four contact lists share the widest set, the only one that includes
                // description changes.
                if(event.isUpdate(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE, MDUpdateUserType.USER_LEVEL_UPDATE, MDUpdateUserType.USER_AGE_UPDATE, MDUpdateUserType.USER_DESC_UPDATE)) {
                    store.notifyDataSetChanged();
                }
            }
            //Visitor
            else if(MDDataUserType.DATA_VISITOR_UIDS == uidsType){
                // Visitor rows use the same kinds as greeting rows.
                if(event.isUpdate(MDUpdateUserType.USER_NAME_UPDATE, MDUpdateUserType.USER_AVATAR_UPDATE, MDUpdateUserType.USER_AGE_UPDATE)) {
                    store.notifyDataSetChanged();
                }
            }
        }
    }
    public static void onUpdateGroupEvent(BaseUserRecyclerAdapter store, MDGroupUpdateEvent event, MDDataUserType uidsType){
        EventLog.eventD("MDUserUpdateEvent onUpdateUserEventGiftMe:" + event.getGroupId());
        // Group ids are looked up in the same set that updateItems fills from user uids.
        if(CheckUtils.allNotNull(store, event) && store.containsUserId(event.getGroupId())){
            if(MDDataUserType.DATA_CONV_UIDS == uidsType){
                // Only conversation lists react, and only to a full group info update.
                if(event.isUpdate(MDGroupUpdateType.GROUP_ALL_INFO)){
                    store.notifyDataSetChanged();
                }
            }

        }
    }
}
