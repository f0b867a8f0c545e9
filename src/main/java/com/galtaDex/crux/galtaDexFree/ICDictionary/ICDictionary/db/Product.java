/*
 * Holds one row of the products table as an int id and eleven strings.
 * ProductsDbHelper.getAllProducts builds it with the no-argument constructor and setters,
 * AndroidSQLiteTutorialActivity uses the full constructor, and addProduct and MyListActivity read
 * it through the getters. Nothing is validated, so any string may be null.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.ICDictionary.db;

public class Product {
    /**
     * Not unique: AndroidSQLiteTutorialActivity always stores 1, and removeProduct matches rows by
     * deviceName instead.
     */
    int id;
    String deviceName;
    String category;
    String subCategory;
    String userId;
    String manufacturer;
    String shortDescription;
    String generalDescription;
    String features;
    String application;
    /**
     * Stored in the column spelled "absulateMaxRat".
     */
    String absoluteMaxRat;
    String urlLink;

    /**
     * Leaves id at 0 and every string null until the setters are called.
     */
    public Product() {
    }

    public String getAbsoluteMaxRat() {
        return absoluteMaxRat;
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

    /**
     * Always returns an int, so addProduct writes a number into the id column and getAllProducts
     * can parse it back.
     */
    public int getId() {
        return id;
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

    public void setAbsoluteMaxRat(String absoluteMaxRat) {
        this.absoluteMaxRat = absoluteMaxRat;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public void setGeneralDescription(String generalDescription) {
        this.generalDescription = generalDescription;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }

    public void setUrlLink(String urlLink) {
        this.urlLink = urlLink;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * All eleven trailing parameters are Strings, so arguments given in the wrong order still
     * compile and land in the wrong fields; parameter names such as User_id and Manufacturer are
     * assigned to userId and manufacturer.
     */
    public Product(int id, String DeviceName, String category, String subCategory, String User_id, String Manufacturer,
                   String shortDescription, String generalDescription, String features, String Application, String absoluteMaxRat, String urlLink) {
        this.id = id;
        this.deviceName = DeviceName;
        this.category=category;
        this.subCategory = subCategory;
        this.userId = User_id;
        this.manufacturer = Manufacturer;
        this.shortDescription = shortDescription;
        this.generalDescription = generalDescription;
        this.features = features;
        this.application = Application;
        this.absoluteMaxRat = absoluteMaxRat;
        this.urlLink = urlLink;
    }
}
