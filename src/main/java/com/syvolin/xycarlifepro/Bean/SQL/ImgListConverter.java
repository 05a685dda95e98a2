/*
 * Turns a List of ImgBean into Gson JSON text for one column and back; for example, images with
 * ids 1 and 2 become [{"id":1},{"id":2}].
 */
package com.syvolin.xycarlifepro.Bean.SQL;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.greendao.converter.PropertyConverter;

import java.util.List;

/**
 * Stores DateBean's image list as JSON text in one column.
 */
public class ImgListConverter implements PropertyConverter<List<ImgBean>, String> {

    private final Gson mGson = new Gson();

    @Override
    public List<ImgBean> convertToEntityProperty(String databaseValue) {
        // The anonymous TypeToken keeps the element type at runtime, so entries come back as
        // ImgBean objects rather than Gson maps.
        return mGson.fromJson(databaseValue, new TypeToken<List<ImgBean>>() {
        }.getType());
    }

    @Override
    public String convertToDatabaseValue(List<ImgBean> entityProperty) {
        return mGson.toJson(entityProperty);
    }
}
