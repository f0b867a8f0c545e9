package com.galtaDex.crux.galtaDexFree.utils.model;

import c.c.e.v.c_2;

/**
 * Only getters are defined, so a new instance has every field null until something outside this
 * class sets them.
 */
public class ProductsItem {

    /**
     * Each annotation key can differ from its field name, as "User_id" for userId or "DeviceName"
     * for deviceName. Renaming a field leaves its key unchanged.
     */
    @c_2("features")
    private String features;

    @c_2("subCategory")
    private String subCategory;

    @c_2("Manufacturer")
    private String manufacturer;

    @c_2("absulateMaxRat")
    private String absulateMaxRat;

    @c_2("shortDescription")
    private String shortDescription;

    @c_2("generalDescription")
    private String generalDescription;

    @c_2("category")
    private String category;

    @c_2("User_id")
    private String userId;

    @c_2("Application")
    private String application;

    @c_2("urlLink")
    private String urlLink;

    @c_2("DeviceName")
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

    /**
     * The label user_id differs from the field name userId.
     */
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
