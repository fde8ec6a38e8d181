// Small replacement for the picker library (com.github.gzuliyujiang.wheelpicker), not the library
// itself: a region of the address wheel: its code and its name (shown on the wheel).
package com.github.gzuliyujiang.wheelpicker.entity;

public class AddressEntity {
    private String code;
    private String name;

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

    @Override
    public String toString() {
        return name;
    }
}
