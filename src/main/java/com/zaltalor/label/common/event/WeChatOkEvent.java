/*
 * Carries the WeChat id and nickname returned when a WeChat step succeeds.
 */
package com.zaltalor.label.common.event;

public class WeChatOkEvent {
    public String wechatId;
    public String nickname;
}
