package com.zaltalor.label.main.view.bean;

import com.brilenia.sdk.BlueToothBean;

/**
 * A printer the user connected to: its Bluetooth name and address and the SDK's bean for it.
 */
public class BTInfo {
    public String name;
    public String address;
    public BlueToothBean blueToothBean;
}
