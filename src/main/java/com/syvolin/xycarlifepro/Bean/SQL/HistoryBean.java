package com.syvolin.xycarlifepro.Bean.SQL;

/**
 * Stored row with only its key; nothing reads other fields of it.
 */
public class HistoryBean {

    private Long id;

    public HistoryBean(Long id) {
        this.id = id;
    }

    public HistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
