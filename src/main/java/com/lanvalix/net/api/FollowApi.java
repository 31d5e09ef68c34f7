package com.lanvalix.net.api;

/**
 * 关注相关接口
 */

public class FollowApi extends FollowRelationApi {

}
