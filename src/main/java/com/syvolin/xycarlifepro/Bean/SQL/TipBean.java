package com.syvolin.xycarlifepro.Bean.SQL;

/**
 * Stored row with only its key; nothing reads other fields of it.
 */
public class TipBean {

    private Long id;

    public TipBean(Long id) {
        this.id = id;
    }

    public TipBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
