/*
 * Merges the id_result and phone_result lists into one list and posts it. When both are non-empty,
 * marker entries are placed ahead of each group so the receiver can tell the groups apart. A
 * parsed response is always posted as a success, even when the list is empty.
 */
package com.lanvalix.net.handler;

import base.common.json.JsonWrapper;
import base.common.util.CheckUtils;
import com.game.util.GameLogger;
import com.lanvalix.data.user.model.SearchUser;
import com.lanvalix.net.parse.UserListParser;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.net.utils.RetrofitResponseHandler;

import java.util.ArrayList;
import java.util.List;

public class UserSearchHandler extends RetrofitResponseHandler {

    public UserSearchHandler(Object requestTag) {
        super(requestTag);
    }

    @Override
    public void onSuccess(JsonWrapper jsonWrapper) {
        GameLogger.logMessage("UserSearchHandler, json:" + jsonWrapper);
        List<SearchUser> idResultList = UserListParser.parseSearchUsers(jsonWrapper, "id_result");
        List<SearchUser> phoneResultList = UserListParser.parseSearchUsers(jsonWrapper, "phone_result");

        List<SearchUser> resultSearchUserList = new ArrayList<>();
        // Trace: both lists non-empty gives [marker 1, id users, marker 2, phone users]; only one
        // non-empty gives just that list with no marker; neither gives an empty list.
        if (CheckUtils.isNotEmpty(idResultList)) {
            if (CheckUtils.isNotEmpty(phoneResultList)) {
                SearchUser searchUser = new SearchUser();
                // Marker entries have only type set, with 1 for the id group and 2 for the phone
                // group.
                searchUser.type = 1;
                resultSearchUserList.add(searchUser);
            }
            resultSearchUserList.addAll(idResultList);
        }

        // Handled after the id block, so phone results always come after id results.
        if (CheckUtils.isNotEmpty(phoneResultList)) {
            if (CheckUtils.isNotEmpty(idResultList)) {
                SearchUser searchUser = new SearchUser();
                searchUser.type = 2;
                resultSearchUserList.add(searchUser);
            }
            resultSearchUserList.addAll(phoneResultList);
        }

        new Result(requestTag, true, 0, resultSearchUserList).post();
    }

    @Override
    public void onError(int errorCode) {
        // Errors post a null list, not an empty one.
        new Result(requestTag, false, errorCode, null).post();
    }

    public class Result extends BaseResult {
        public List<SearchUser> searchUserList;

        protected Result(Object tag, boolean flag, int errorCode, List<SearchUser> searchUserList) {
            super(tag, flag, errorCode);
            this.searchUserList = searchUserList;
        }
    }
}
