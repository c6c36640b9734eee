package com.zaltalor.label.main.bean;

/**
 * Reply of an old endpoint that no screen calls; only the envelope is known.
 */
public class FirmwareVersionResultBean extends BaseBean {
}
