/*
 * Holds one plate-code row as a nullable Long key and seven strings. It is filled either through
 * the eight-argument constructor or through the empty constructor plus setters.
 */
package com.syvolin.xycarlifepro.Bean.SQL;

/**
 * One plate code row. The field names are the JSON keys of the downloaded carnum.txt.
 */
public class CarNumBean {

    /**
     * Boxed Long so null can mean no key yet; DataTest passes null and still gets a stored row.
     */
    private Long id;
    /**
     * DataTest looks rows up and deletes them by this value through searchByID and delByID, not by
     * id.
     */
    private String carnum_id;
    private String province_id;
    private String province_name;
    /**
     * Together with city_code this forms the plate start that searchByCarNumStart matches; in
     * DataTest, 京 plus C finds carnum_id 3.
     */
    private String province_code;
    private String city_name;
    private String city_code;
    private String city_id;

    /**
     * Arguments run in field order. All but id are String, so a swapped argument compiles and
     * silently lands in the wrong field.
     */
    public CarNumBean(Long id, String carnum_id, String province_id, String province_name,
            String province_code, String city_name, String city_code, String city_id) {
        this.id = id;
        this.carnum_id = carnum_id;
        this.province_id = province_id;
        this.province_name = province_name;
        this.province_code = province_code;
        this.city_name = city_name;
        this.city_code = city_code;
        this.city_id = city_id;
    }

    public CarNumBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCarnum_id() {
        return this.carnum_id;
    }

    public void setCarnum_id(String carnum_id) {
        this.carnum_id = carnum_id;
    }

    public String getProvince_id() {
        return this.province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return this.province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getProvince_code() {
        return this.province_code;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public String getCity_name() {
        return this.city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCity_code() {
        return this.city_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public String getCity_id() {
        return this.city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

}
