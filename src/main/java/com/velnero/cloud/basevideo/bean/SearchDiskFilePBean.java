/*
 * Serializable parameter holder for a disk file query, with plain getters and setters over two
 * strings, type and fileType, and an int userCardId; unset strings stay null and userCardId
 * defaults to 0.
 */
package com.velnero.cloud.basevideo.bean;

import java.io.Serializable;

/**
 * 类     描     述： 查询磁盘文件参数
 */

public class SearchDiskFilePBean implements Serializable {
    private String type;
    private String fileType;
    private int userCardId;

    public String getFileType() {
        return fileType;
    }

    public String getType() {
        return type;
    }

    public int getUserCardId() {
        return userCardId;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserCardId(int userCardId) {
        this.userCardId = userCardId;
    }
}
