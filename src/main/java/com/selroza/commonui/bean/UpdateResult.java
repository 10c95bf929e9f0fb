package com.selroza.commonui.bean;

/**
 * Reply of the version check: a is "1" on success, b the message, c the latest version.
 */
public class UpdateResult {
    public String a;
    public String b;
    public CBean c;

    public static class CBean {
        public String version;
        public String new_version;
        public String download_url;
        public String text;
    }
}
