/*
 * Loads JSON arrays bundled as app assets and maps each element into a bean list: daily.json into
 * icon/title beans, avocation.json into id/title/content beans. Each loader reads the asset into a
 * byte buffer sized by available(), decodes it as UTF-8 and parses it as a JSONArray. On an IO or
 * JSON error it prints the stack trace and returns the beans added before the failure, which may
 * be an empty list, instead of throwing.
 */
package com.ralletix.mmdeposit.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.ralletix.mmdeposit.bean.AvocationBean;
import com.ralletix.mmdeposit.bean.DailyBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    /**
     * Builds a new list on every call, so the asset is read and parsed again each time.
     */
    public static List<DailyBean> getDailyBeans(Context context){
        List<DailyBean> beans = new ArrayList<>();

        AssetManager assetManager = context.getAssets();
        try {
            InputStream inputStream = assetManager.open("daily.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            // Each element must be an object with "icon" and "title" keys. A missing key throws
            // JSONException, which ends the loop: earlier beans are kept and later ones are
            // dropped.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                DailyBean bean = new DailyBean();
                bean.setIcon(jsonObject.getString("icon"));
                bean.setTitle(jsonObject.getString("title"));
                beans.add(bean);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }


        return beans;
    }

    public static List<AvocationBean> getAllAvocationBeans(Context context){
        List<AvocationBean> beans = new ArrayList<>();

        AssetManager assetManager = context.getAssets();
        try {
            InputStream inputStream = assetManager.open("avocation.json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();

            String json = new String(buffer,"UTF-8");

            JSONArray jsonArray = new JSONArray(json);
            // Parses the same way as getDailyBeans, but each object needs "id", "title" and
            // "content".
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                AvocationBean bean = new AvocationBean();
                bean.setId(jsonObject.getString("id"));
                bean.setTitle(jsonObject.getString("title"));
                bean.setContent(jsonObject.getString("content"));
                beans.add(bean);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }


        return beans;
    }

    public static List<AvocationBean> getAvocationBeansWithIndex(Context context,int index){
        List<AvocationBean> beans = new ArrayList<>();
        List<AvocationBean> allBeans = getAllAvocationBeans(context);

        return beans;
    }
}
