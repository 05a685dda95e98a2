package com.syvolin.xycarlifepro.Bean.SQL;

/**
 * Stored row with only its key; nothing reads other fields of it.
 */
public class DevBean {

    private Long id;

    public DevBean(Long id) {
        this.id = id;
    }

    public DevBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
