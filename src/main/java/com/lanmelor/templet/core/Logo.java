package com.lanmelor.templet.core;

import java.io.Serializable;

/**
 * Picture of a picture, icon or frame item: name is the local file path (for a frame, the name of
 * its drawable), networkPath the uploaded copy, binaryValue the black/white threshold (0 keeps the
 * picture as it is).
 */
public class Logo implements Serializable {
    public Long id;
    public String name;
    public String networkPath;
    public int binaryValue = 128;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public void setNetworkPath(String networkPath) { this.networkPath = networkPath; }

    public void setId(Long id) { this.id = id; }
}
