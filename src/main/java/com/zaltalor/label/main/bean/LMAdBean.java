package com.zaltalor.label.main.bean;

import java.util.List;

/**
 * Payload of the advertisement reply.
 */
public class LMAdBean {
    private List<LMAdItemBean> adResponseList;

    public List<LMAdItemBean> getAdResponseList() { return adResponseList; }
}
