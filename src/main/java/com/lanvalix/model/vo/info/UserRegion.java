package com.lanvalix.model.vo.info;

/**
 * A region a user can pick as hometown: its code, name and flag image, and whether it has
 * sub-regions (subExist 1).
 */
public class UserRegion {
    private String code;
    private String name;
    private String flag;
    private int subExist;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public int getSubExist() {
        return subExist;
    }

    public void setSubExist(int subExist) {
        this.subExist = subExist;
    }
}
