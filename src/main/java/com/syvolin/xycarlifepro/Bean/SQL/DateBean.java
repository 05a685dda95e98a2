/*
 * Plain data holder for a date entry: a Long id, string identifiers and a name, an int level, an
 * edit-time string, a mode id, a done flag and a list of ImgBean. It has no logic. Values come in
 * through the full constructor or the setters and go out through the getters.
 */
package com.syvolin.xycarlifepro.Bean.SQL;

import java.util.List;

public class DateBean {

    /**
     * Boxed so it can be null, unlike dateLevel and isDone.
     */
    private Long id;

    private String dateID ;
    private String dateName ;
    private int dateLevel; //等级
    private String editTime;
    private String modeID;
    private boolean isDone; //是否完成

    /**
     * The constructor and setter store the caller's list reference as is, so later changes to that
     * list show through getImgList.
     */
    private List<ImgBean> imgList;

    public DateBean(Long id, String dateID, String dateName, int dateLevel,
            String editTime, String modeID, boolean isDone,
            List<ImgBean> imgList) {
        this.id = id;
        this.dateID = dateID;
        this.dateName = dateName;
        this.dateLevel = dateLevel;
        this.editTime = editTime;
        this.modeID = modeID;
        this.isDone = isDone;
        this.imgList = imgList;
    }

    /**
     * Leaves every reference field null, dateLevel at 0 and isDone false.
     */
    public DateBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDateID() {
        return this.dateID;
    }

    public void setDateID(String dateID) {
        this.dateID = dateID;
    }

    public String getDateName() {
        return this.dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public int getDateLevel() {
        return this.dateLevel;
    }

    public void setDateLevel(int dateLevel) {
        this.dateLevel = dateLevel;
    }

    public String getEditTime() {
        return this.editTime;
    }

    public void setEditTime(String editTime) {
        this.editTime = editTime;
    }

    public String getModeID() {
        return this.modeID;
    }

    public void setModeID(String modeID) {
        this.modeID = modeID;
    }

    public boolean getIsDone() {
        return this.isDone;
    }

    public void setIsDone(boolean isDone) {
        this.isDone = isDone;
    }

    public List<ImgBean> getImgList() {
        return this.imgList;
    }

    public void setImgList(List<ImgBean> imgList) {
        this.imgList = imgList;
    }

}
