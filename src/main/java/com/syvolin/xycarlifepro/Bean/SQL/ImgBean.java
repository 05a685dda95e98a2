package com.syvolin.xycarlifepro.Bean.SQL;

/**
 * One image of a DateBean, stored inside DateBean's imgList column as JSON text.
 */
public class ImgBean {

    private Long id;

    public ImgBean(Long id) {
        this.id = id;
    }

    public ImgBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}
