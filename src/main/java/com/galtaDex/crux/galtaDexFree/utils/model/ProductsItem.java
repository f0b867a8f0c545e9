/*
 * Gson model for one product in a product list response. Each private field is filled from the
 * JSON key named in its @SerializedName, and the class offers only getters, so its values come
 * from parsing and are not changed afterwards through this class.
 */
package com.galtaDex.crux.galtaDexFree.utils.model;

import com.google.gson.annotations.SerializedName;

public class ProductsItem {

    /**
     * A field stays null when the response lacks its key, so any getter can return null.
     */
    @SerializedName("features")
    private String features;

    @SerializedName("subCategory")
    private String subCategory;

    /**
     * Several JSON keys differ in case from the Java names (Manufacturer, User_id, Application,
     * DeviceName); Gson matches keys case-sensitively, so each annotation value must match the
     * response exactly.
     */
    @SerializedName("Manufacturer")
    private String manufacturer;

    /**
     * The key string and the field name share the same spelling; renaming the field is harmless,
     * but changing the annotation value breaks parsing.
     */
    @SerializedName("absulateMaxRat")
    private String absulateMaxRat;

    @SerializedName("shortDescription")
    private String shortDescription;

    @SerializedName("generalDescription")
    private String generalDescription;

    @SerializedName("category")
    private String category;

    @SerializedName("User_id")
    private String userId;

    @SerializedName("Application")
    private String application;

    @SerializedName("urlLink")
    private String urlLink;

    @SerializedName("DeviceName")
    private String deviceName;

    public String getAbsulateMaxRat() {
        return absulateMaxRat;
    }

    public String getApplication() {
        return application;
    }

    public String getCategory() {
        return category;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getFeatures() {
        return features;
    }

    public String getGeneralDescription() {
        return generalDescription;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public String getUrlLink() {
        return urlLink;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "ProductsItem{" +
                "features = '" + features + '\'' +
                ",subCategory = '" + subCategory + '\'' +
                ",manufacturer = '" + manufacturer + '\'' +
                ",absulateMaxRat = '" + absulateMaxRat + '\'' +
                ",shortDescription = '" + shortDescription + '\'' +
                ",generalDescription = '" + generalDescription + '\'' +
                ",category = '" + category + '\'' +
                ",user_id = '" + userId + '\'' +
                ",application = '" + application + '\'' +
                ",urlLink = '" + urlLink + '\'' +
                ",deviceName = '" + deviceName + '\'' +
                "}";
    }
}
