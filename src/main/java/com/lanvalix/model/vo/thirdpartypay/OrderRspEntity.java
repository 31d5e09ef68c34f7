/*
 * Holds the reply to an order request: a RspHeadEntity result header, whose code can be checked
 * with isSuccess, plus the order id, order URL, extra data, email and client token strings.
 */
package com.lanvalix.model.vo.thirdpartypay;

import com.lanvalix.model.vo.newmsg.RspHeadEntity;

public class OrderRspEntity {
    public RspHeadEntity rspHead;
    public String orderId;
    public String orderUrl;
    public String extData;
    public String email;
    public String clientToken;

    @Override
    public String toString() {
        return "OrderRsp{" +
                "rspHead=" + rspHead +
                ",orderId='" + orderId +
                "',orderUrl='" + orderUrl +
                "',extData='" + extData +
                "',email='" + email +
                "',clientToken='" + clientToken +
                "'}";
    }
}
