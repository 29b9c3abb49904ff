/*
 * Plain event carrier pairing a numeric code with a message.
 */
package com.valvolia.sr.mail;

/**
 * 消息事件实体类
 */
public class MailEvent {
    public int code;
    public String msg;
}
