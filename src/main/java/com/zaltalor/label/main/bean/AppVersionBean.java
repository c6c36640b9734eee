package com.zaltalor.label.main.bean;

/**
 * Latest app release: version "x.y.z", path is the APK URL, purpose and description describe the
 * release and type "enforce" forces the update.
 */
public class AppVersionBean {
    private String version;
    private String path;
    private String purpose;
    private String description;
    private String type;

    public String getVersion() { return version; }

    public String getPath() { return path; }

    public String getPurpose() { return purpose; }

    public String getDescription() { return description; }

    public String getType() { return type; }
}
