package com.zaltalor.label.main.bean;

/**
 * Body of an old endpoint that no screen calls; nothing fills it.
 */
public class ShareBean {
}
