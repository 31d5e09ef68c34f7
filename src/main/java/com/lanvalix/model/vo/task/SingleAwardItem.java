package com.lanvalix.model.vo.task;

/**
 * One item awarded with a sign-up response (SC2SSignUpRsp.award_items).
 */
public class SingleAwardItem {
}
